/*
 * A dialog that shows a single message string in its text view. The message is stored by the
 * (Context, String) constructor and written to the view in onCreate. The other constructors leave
 * msg null.
 */
package com.norrinor.yuemai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.norrinor.yuemai.R;

/**
 * 解锁状态DIALOG
 */
public class UnLockMsgDialog extends Dialog {
    private TextView msgTv;
    private Context mContext;
    /**
     * Only the (Context, String) constructor sets this.
     */
    private String msg;

    public UnLockMsgDialog(Context context) {
        super(context);
        mContext = context;
    }
    public UnLockMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

    }
    public UnLockMsgDialog(Context context, String msg) {
        // Uses the default dialog theme, because no theme argument is passed.
        super(context);
        this.mContext = context;
        this.msg = msg;
    }

    protected UnLockMsgDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock_msg);
        initView();
    }

    private void initView() {
        this.msgTv = (TextView) findViewById(R.id.dialog_unlock_msg);
        // Runs after setContentView in onCreate, so the text view exists when the message is
        // applied.
        msgTv.setText(msg);
    }
}
