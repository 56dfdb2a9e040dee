// Stand-in for youth Banner's ImageLoader (com.youth.banner:banner 1.4), which no registry serves:
// makes each page's ImageView and fills it with that page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
