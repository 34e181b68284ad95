/*
 * Gives a view a rounded-rectangle outline with a fixed radius that covers its full current size;
 * clipping happens only if the view also enables clipToOutline.
 */
package com.norrinor.yuemai.tools;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角轮廓, 配合 setClipToOutline(true) 裁剪 View
 */
public class VideoViewOutlineProvider extends ViewOutlineProvider {
    private float mRadius;

    public VideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The size is read on every call, so the corners follow layout changes; the radius is in
        // pixels.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
