/*
 * Builds the loading dialog. It inflates dialog_loading, puts the given message in its label and
 * wraps it in a sign_dialog styled Dialog.
 */
package com.norrinor.yuemai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrinor.yuemai.R;

/**
 * 加载中对话框：转圈加提示文字
 */
public class CustomProgressDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        // With a null parent, the layout_ attributes on the XML root are not applied. The dialog
        // window decides the size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView msgTv = (TextView) view.findViewById(R.id.dialog_loading_msg);
        msgTv.setText(msg);
        Dialog dialog = new Dialog(context, R.style.sign_dialog);
        dialog.setContentView(view);
        // The dialog is returned without being shown, so the caller must call show and dismiss.
        return dialog;
    }
}
