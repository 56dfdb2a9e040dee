// Stand-in for OpenCV's Android glue (org.opencv.android, from the OpenCV Android SDK), which no
// registry serves: loads the native library that org.openpnp:opencv ships (nu.pattern.OpenCV)
// instead of the one an Android SDK build would carry.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public class OpenCVLoader {
    private static boolean loaded;

    /** Loads OpenCV's native library; false when it cannot be loaded. */
    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                Log.e("OpenCV", "OpenCV native library not loaded", e);
            }
        }
        return loaded;
    }

    /** Loads OpenCV (any version asked for gets the one on the class path) and tells the callback. */
    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        boolean ok = initDebug();
        callback.onManagerConnected(ok ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return ok;
    }
}
