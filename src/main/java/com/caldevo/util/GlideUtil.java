/*
 * Loads images into ImageViews through Glide with placeholder and error drawables, and computes a
 * height from a view's measured width. The loaders differ in which placeholder they use and in
 * whether the image is center-cropped or cached on disk.
 */
package com.caldevo.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.R;

public class GlideUtil {

    public static void loadImg(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // The same semi-transparent black drawable serves as both placeholder and error image.
        ColorDrawable drawable = new ColorDrawable(Color.parseColor("#30000000"));
        options.placeholder(drawable);
        options.centerCrop();
        options.error(drawable);

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImgWithHolder(Context context, Object url, int holder, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(holder);
        options.centerCrop();
        options.error(holder);

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static int getValue(ImageView imageView, int w, int h) {
        // Zero specs mean UNSPECIFIED, so the width is the one the view asks for itself. For 300
        // px with w=16 and h=9 the result is 4800/9 = 533; h must not be 0.
        imageView.measure(0, 0);
        int measuredWidth = imageView.getMeasuredWidth();
        return measuredWidth * w / h;
    }

    public static void loadImage(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.radio_5_999);
        options.placeholder(drawable);
        options.error(drawable);
        // Caches both the source data and the transformed result.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
