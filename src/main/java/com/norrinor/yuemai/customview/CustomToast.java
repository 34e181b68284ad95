/*
 * Shared toast holder. Each new message cancels the one still on screen before it shows, so
 * messages do not queue up.
 */
package com.norrinor.yuemai.customview;

import android.content.Context;
import android.widget.Toast;

/**
 * 单例Toast：新的提示替换正在显示的提示
 */
public class CustomToast {

    private static CustomToast instance;
    private Toast toast;

    public static CustomToast getInstance() {
        if (instance == null) {
            instance = new CustomToast();
        }
        return instance;
    }

    public void showToast(Context context, String msg) {
        // Cancel first. Without it, rapid calls would stack toasts and each would wait for the one
        // before it.
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the toast from holding on to the calling screen.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
