// Stand-in for OpenCV's Android glue (org.opencv.android, from the OpenCV Android SDK), which no
// registry serves: on any status but SUCCESS it says OpenCV could not be loaded and closes the
// activity it was made with.
package org.opencv.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status == SUCCESS) {
            return;
        }
        Log.e("OpenCV", "OpenCV loading failed, status " + status);
        if (mAppContext instanceof Activity) {
            final Activity activity = (Activity) mAppContext;
            new AlertDialog.Builder(activity)
                    .setTitle("OpenCV error")
                    .setMessage("OpenCV could not be loaded. The application will be shut down.")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> activity.finish())
                    .show();
        }
    }
}
