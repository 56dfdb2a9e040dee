package com.dalvolor.eschool.binding;

import android.widget.ImageView;

/**
 * 功能描述: 显示资源图片; 0 leaves the view as it is.
 */
public class ResImageView {
    public static void loadimage(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
