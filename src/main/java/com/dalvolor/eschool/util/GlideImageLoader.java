/*
 * Lets the banner load each image with Glide, using the application context so the load is not
 * bound to the calling activity.
 */
package com.dalvolor.eschool.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 说明:glide框架加载图片 类
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
