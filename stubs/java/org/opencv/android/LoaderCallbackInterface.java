// Stand-in for OpenCV's Android glue (org.opencv.android, from the OpenCV Android SDK), which no
// registry serves: told whether the OpenCV native library is ready.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
