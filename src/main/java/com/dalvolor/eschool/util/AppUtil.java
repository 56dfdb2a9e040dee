package com.dalvolor.eschool.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Window;

/**
 * 功能描述: 用户类型、版本号与窗口尺寸
 */
public class AppUtil {

    /**
     * Maps the login role code to the user type the screens branch on: 11 student, 12 teacher.
     * A kindergarten user (role 3) is staff with a class and gets the teacher type; any other
     * role gets 0.
     */
    public static int getUserType(int roleCode) {
        switch (roleCode) {
            case 1:
                return 11;
            case 2:
            case 3:
                return 12;
            default:
                return 0;
        }
    }

    /** The manifest's versionCode, or 0 when the package cannot be read. */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The window's display size in pixels, as {width, height}. */
    public static Integer[] getWidthAndHeight(Window window) {
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new Integer[]{metrics.widthPixels, metrics.heightPixels};
    }
}
