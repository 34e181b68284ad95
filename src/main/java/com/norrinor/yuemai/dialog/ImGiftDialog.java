/*
 * A chat gift dialog with two action views and a close icon. The member button and the gift view
 * each call the matching OnGiftListener method and then dismiss the dialog. The close icon only
 * dismisses it. setOnGiftListener has to be called before either action is tapped, because the
 * click handlers call the listener directly.
 */
package com.norrinor.yuemai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinor.yuemai.R;

/**
 * 即时通讯礼物框
 */
public class ImGiftDialog extends Dialog {
    private ImageView closeLayout;
    private Button memberBt;
    private TextView giftBt;
    private Context mContext;
    private OnGiftListener onGiftListener;

    public ImGiftDialog(Context context) {
        super(context);
        mContext = context;
    }

    public ImGiftDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

    }
    /**
     * Ignores the mzCount argument; it behaves like the two-argument constructor.
     */
    public ImGiftDialog(Context context, int themeResId, String mzCount) {
        super(context, themeResId);
        mContext = context;

    }

    protected ImGiftDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public void setOnGiftListener(OnGiftListener onGiftListener) {
        this.onGiftListener = onGiftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_im_gift);
        initView();
        // Listeners are attached after initView has looked up the views inside the inflated
        // layout.
        setListener();
    }

    private void setListener() {
        memberBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGiftListener.onToMemberListener();
                // Dismisses only after the callback returns, so the callback runs while the dialog
                // is still showing.
                dismiss();
            }
        });
        giftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGiftListener.onToGiftListener();
                dismiss();
            }
        });
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        this.memberBt = (Button) findViewById(R.id.dialog_im_member_bt);
        // Looked up as a TextView, so the layout view behind this id only needs to be some kind of
        // TextView.
        this.giftBt = (TextView) findViewById(R.id.dialog_im_gift_bt);
        this.closeLayout = (ImageView) findViewById(R.id.dialog_im_gift_closeIv);

    }

    /**
     * 礼物接口
     */
    public interface OnGiftListener {
        /**
         * Called when the member button is tapped.
         */
        void onToMemberListener();

        /**
         * Called when the gift view is tapped.
         */
        void onToGiftListener();
    }
}
