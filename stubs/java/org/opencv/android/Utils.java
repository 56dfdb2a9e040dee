// Stand-in for OpenCV's Android glue (org.opencv.android, from the OpenCV Android SDK), which no
// registry serves: copies pixels between a Bitmap and a Mat, the Mat as 8-bit RGBA (CV_8UC4);
// matToBitmap also takes 8-bit gray (CV_8UC1) and RGB (CV_8UC3).
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] argb = new int[w * h];
        bmp.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = mat.cols();
        int h = mat.rows();
        int c = mat.channels();
        if (mat.depth() != CvType.CV_8U || c == 2 || c > 4 || w != bmp.getWidth() || h != bmp.getHeight()) {
            throw new IllegalArgumentException("matToBitmap: " + mat + " does not fit a "
                    + bmp.getWidth() + "x" + bmp.getHeight() + " bitmap");
        }
        byte[] data = new byte[w * h * c];
        mat.get(0, 0, data);
        int[] argb = new int[w * h];
        for (int i = 0; i < argb.length; i++) {
            int r = data[i * c] & 0xff;
            int g = c == 1 ? r : data[i * c + 1] & 0xff;
            int b = c == 1 ? r : data[i * c + 2] & 0xff;
            int a = c == 4 ? data[i * c + 3] & 0xff : 0xff;
            argb[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bmp.setPixels(argb, 0, w, 0, 0, w, h);
    }
}
