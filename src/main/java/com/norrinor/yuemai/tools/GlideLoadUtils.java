/*
 * A single shared helper that loads an image URL into an ImageView with Glide, showing a
 * placeholder resource until the image arrives and optionally turning off the fade animation.
 */
package com.norrinor.yuemai.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Glide 加载图片; 页面已销毁时不再加载
 */
public class GlideLoadUtils {
    private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

    private GlideLoadUtils() {
    }

    public static GlideLoadUtils getInstance() {
        return INSTANCE;
    }

    public void glideLoad(Context context, String url, ImageView imageView, int placeholder) {
        glideLoad(context, url, imageView, placeholder, false);
    }

    public void glideLoad(Context context, String url, ImageView imageView, int placeholder, boolean dontAnimate) {
        // Glide rejects loads started for a destroyed Activity, so these are dropped with a log;
        // other contexts, such as an Application, are not checked.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            LogUtils.e("GlideLoadUtils", "页面已销毁，不加载图片");
            return;
        }
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url).placeholder(placeholder);
        if (dontAnimate) {
            // dontAnimate changes the same builder in place, so its return value need not be kept.
            builder.dontAnimate();
        }
        builder.into(imageView);
    }
}
