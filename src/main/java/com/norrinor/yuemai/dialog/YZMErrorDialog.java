/*
 * Handles the same two-stage flow as the mz confirm dialog, but inflates dialog_mz_error and logs
 * each click through LogUtils. The first button tap hides the close group, turns the text white,
 * clears the card background, shows the success image and relabels the button. The second tap
 * dismisses the dialog. The close icon dismisses it at any stage and logs the click first.
 */
package com.norrinor.yuemai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;
import com.norrinor.yuemai.tools.LogUtils;

/**
 * 签到弹框
 */
public class YZMErrorDialog extends Dialog {

    /**
     * False before the first button tap and true after it; it chooses between switching the
     * content and dismissing.
     */
    private boolean btBool;
    private ImageView close;
    private TextView title;
    private TextView detail;
    private Button btn;
    private CardView cardView;
    private LinearLayout closeGroup;
    private ImageView giftIv;
    public YZMErrorDialog(Context context) {
        super(context);
    }

    public YZMErrorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected YZMErrorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mz_error);
        initView();
        // setListener needs the views initView looked up, so the order of these two calls matters.
        setListener();
    }

    private void setListener() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged on every tap, in both stages, before the branch.
                LogUtils.e("TAG","点击签到");
                if (!btBool){
                    // INVISIBLE keeps the group's space, so the rest of the layout stays where it
                    // is.
                    closeGroup.setVisibility(View.INVISIBLE);
                    title.setText("恭喜你，麦子领取成功");
                    title.setTextColor(Color.parseColor("#ffffff"));
                    // The 00 alpha byte makes the card background fully transparent.
                    cardView.setBackgroundColor(Color.parseColor("#00000000"));
                    giftIv.setImageResource(R.mipmap.register_pic_succeed);
                    detail.setText("10个麦子已送到你到粮仓了!");
                    detail.setTextColor(Color.parseColor("#ffffff"));
                    btn.setText("知道了");
                    // Once true, btBool stays true, so every later tap only dismisses.
                    btBool = !btBool;
                }else {
                    dismiss();
                }

            }
        });

        // Works in both stages, since the close icon stays visible even after its group is hidden.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("TAG","点击关闭");
                dismiss();
            }
        });
    }

    private void initView() {

        this.cardView = (CardView) findViewById(R.id.me_sign_cardView);
        this.closeGroup = (LinearLayout) findViewById(R.id.me_sign_close_group);
        // One button drives both stages; its label becomes "知道了" after the switch.
        this.btn = (Button) findViewById(R.id.me_sign_bt);
        this.close = (ImageView) findViewById(R.id.me_sign_close_iv);
        this.title = (TextView) findViewById(R.id.me_sign_title);
        this.detail = (TextView) findViewById(R.id.me_sign_detail);
        this.giftIv = (ImageView) findViewById(R.id.me_sign_gift_img);
    }
}
