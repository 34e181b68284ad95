/*
 * Dialog for an insufficient balance. It stores the count passed in by the caller, together with
 * the theme given to the Dialog constructor.
 */
package com.norrinor.yuemai.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 余额不足DIALOG，mzCount为当前麦子数
 */
public class NoMoneyDialog extends Dialog {

    private String mzCount;

    public NoMoneyDialog(Context context, int themeResId, String mzCount) {
        super(context, themeResId);
        this.mzCount = mzCount;
    }
}
