package cn.zalretro.adsuyi.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the pictures of the adapters' own ad views (Glide).
 */
public class ADSuyiImageLoader {

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
