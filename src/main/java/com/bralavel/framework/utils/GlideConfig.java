/*
 * Loads a URL into an ImageView with Glide, tied to the given context's lifecycle.
 */
package com.bralavel.framework.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideConfig {

    public static void loadUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
