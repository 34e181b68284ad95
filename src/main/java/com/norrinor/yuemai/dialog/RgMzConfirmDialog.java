/*
 * A two-stage dialog driven by btBool. The first button tap switches the same views into a success
 * state: the close group is hidden, the title and detail text turn white, the card background
 * becomes transparent and a success image appears. The second tap dismisses the dialog. The close
 * icon dismisses it at either stage.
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

public class RgMzConfirmDialog extends Dialog {

    /**
     * False until the first button tap; it tells the handler whether to switch the content or to
     * dismiss.
     */
    private boolean btBool;
    private ImageView close;
    private TextView title;
    private TextView detail;
    private Button btn;
    private CardView cardView;
    private LinearLayout closeGroup;
    private ImageView giftIv;
    public RgMzConfirmDialog(Context context) {
        super(context);
    }

    public RgMzConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RgMzConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mz_confirm);
        // The views must be looked up before setListener attaches handlers to them.
        initView();
        setListener();
    }

    private void setListener() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!btBool){
                    // INVISIBLE rather than GONE, so the close group keeps its space and the
                    // layout does not shift.
                    closeGroup.setVisibility(View.INVISIBLE);
                    title.setText("恭喜你，麦子领取成功");
                    title.setTextColor(Color.parseColor("#ffffff"));
                    // Alpha 00 makes the card fully transparent, so only the white text and image
                    // remain visible.
                    cardView.setBackgroundColor(Color.parseColor("#00000000"));
                    giftIv.setImageResource(R.mipmap.register_pic_succeed);
                    detail.setText("10个麦子已送到你到粮仓了!");
                    detail.setTextColor(Color.parseColor("#ffffff"));
                    btn.setText("知道了");
                    // Flips to true, so the next tap on the same button takes the dismiss branch.
                    btBool = !btBool;
                }else {
                    dismiss();
                }

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {

        this.cardView = (CardView) findViewById(R.id.me_sign_cardView);
        this.closeGroup = (LinearLayout) findViewById(R.id.me_sign_close_group);
        // The same button serves both stages; its label changes to "知道了" after the first tap.
        this.btn = (Button) findViewById(R.id.me_sign_bt);
        this.close = (ImageView) findViewById(R.id.me_sign_close_iv);
        this.title = (TextView) findViewById(R.id.me_sign_title);
        this.detail = (TextView) findViewById(R.id.me_sign_detail);
        this.giftIv = (ImageView) findViewById(R.id.me_sign_gift_img);
    }
}
