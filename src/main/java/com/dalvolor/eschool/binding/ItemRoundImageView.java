/*
 * Glide loads the URL into the ImageView with rounded corners.
 */
package com.dalvolor.eschool.binding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 功能描述: 列表图片, loaded by Glide with rounded corners.
 */
public class ItemRoundImageView {
    public static void loadimage(ImageView imageView, String url) {
        // RoundedCorners takes its radius in pixels, so 10 stays ten pixels on every screen
        // density.
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(imageView);
    }
}
