/*
 * Dialog for unlocking a post. It holds a caller-supplied listener whose onCallBack receives an
 * UNLock result. The listener stays null until setOnUnLockListener is called.
 */
package com.norrinor.yuemai.dialog;

import android.app.Dialog;
import android.content.Context;

import com.norrinor.yuemai.Entity.UNLock;

/**
 * 解锁动态DIALOG，解锁结果交给OnUnLockListener
 */
public class UnLockDialog extends Dialog {

    private OnUnLockListener onUnLockListener;

    public UnLockDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnUnLockListener(OnUnLockListener onUnLockListener) {
        this.onUnLockListener = onUnLockListener;
    }

    /**
     * Single-method callback, so the caller can pass it as a lambda.
     */
    public interface OnUnLockListener {
        void onCallBack(UNLock unLock);
    }
}
