/*
 * A RelativeLayout that adds no behaviour beyond its two constructors.
 */
package com.norrinor.yuemai.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyAudioView extends RelativeLayout {


    public MyAudioView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public MyAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
