/*
 * Radio button for the bottom navigation. It only forwards the XML constructor to RadioButton.
 */
package com.norrinor.yuemai.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 底部导航的RadioButton
 */
public class NotifyRadioButton extends RadioButton {

    public NotifyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
