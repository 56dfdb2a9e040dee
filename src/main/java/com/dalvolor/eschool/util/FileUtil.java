package com.dalvolor.eschool.util;

import android.content.Context;

import java.io.File;

/**
 * 功能描述: 问卷照片的保存位置
 */
public class FileUtil {

    /** The photo of the paper form that the camera writes. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "survey_photo.jpg");
    }

    /** The straightened copy of that photo. */
    public static File getSaveNewFile(Context context) {
        return new File(context.getFilesDir(), "survey_photo_new.jpg");
    }
}
