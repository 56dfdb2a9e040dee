package com.dalvolor.eschool.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideRoundImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions myOptions = RequestOptions
                .centerCropTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用Glide缓存
                .skipMemoryCache(true);

        // With the options above (no disk or memory cache), the image is cropped to the center,
        // then its corners get a 15-pixel radius through RoundedCorners; the application context
        // keeps the load independent of the activity lifecycle.
        Glide.with(context.getApplicationContext()).load(path)
                .apply(myOptions.transforms(new CenterCrop(), new RoundedCorners(15))
                ).into(imageView);

    }

    /**
     * The banner creates each slide's view through this method, so every slide is a
     * RoundAngleImageView.
     */
    @Override
    public ImageView createImageView(Context context) {
        //圆角imageview
        RoundAngleImageView imageview = new RoundAngleImageView(context);
        return imageview;
    }
}
