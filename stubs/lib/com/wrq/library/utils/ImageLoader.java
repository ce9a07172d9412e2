/* Stand-in for the helper library com.wrq.library (not served by any registry): image loading through Glide. */
package com.wrq.library.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    public static void loadImage(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    /** Cropped to a circle. */
    public static void loadAvatar(String url, ImageView view) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /** A file path or content uri on the device, kept out of the disk cache. */
    public static void loadLocal(String path, ImageView view) {
        Glide.with(view).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }
}
