/*
 * Static image helper: Glide loads the URL into the given ImageView, cropped to a circle, with the
 * request tied to the view's context.
 */
package com.dalvolor.eschool.binding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 功能描述: 圆形头像, loaded by Glide.
 */
public class CircleImageView {
    public static void showimage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
