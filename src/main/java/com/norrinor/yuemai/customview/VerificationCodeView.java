/*
 * Verification code view on the login page. It only passes the XML constructor through to View.
 */
package com.norrinor.yuemai.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 登录页验证码控件
 */
public class VerificationCodeView extends View {

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
