/*
 * Shows a bottom-anchored popup with a message and an OK button. The constructor builds the whole
 * window, so the message is fixed at construction, and showPopView only displays it. Opening posts
 * false to EventBus; closing first calls the registered OnBuySuccessListener and then posts true,
 * so subscribers to Boolean events can track whether a popup is open. The back key, an outside
 * touch and the OK button all lead to the same dismiss path.
 */
package com.norrinor.yuemai.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买成功弹出框，关闭时回调onPopDismiss
 */
public class BuySuccessPopWindow {

    private PopupWindow popupWindow;

    private View rootView;
    private Context mContext;
    private String msg;
    private TextView msgTv;
    private Button okButton;
    private OnBuySuccessListener onBuySuccessListener;

    public BuySuccessPopWindow(Context mContext, String msg) {
        this.mContext = mContext;
        this.msg = msg;
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(mContext).inflate(
                R.layout.buy_success_popwindow, null);
        msgTv = (TextView) rootView.findViewById(R.id.buy_success_pop_msg);
        okButton = (Button) rootView.findViewById(R.id.buy_success_pop_ok);
        msgTv.setText(msg);
        popupWindow = new PopupWindow(rootView,
                ViewPager.LayoutParams.MATCH_PARENT,
                ViewPager.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key reach the popup's
        // dismiss handling on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Back is also handled on the content view; it consumes the event only when it actually
        // closed a showing popup, and otherwise returns false so the key passes on.
        rootView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean flag = false;
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        flag = true;
                    }
                }
                return flag;
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Runs on every dismissal, whatever caused it; setOnBuySuccessListener must have been
        // called before then, because the listener is invoked without a null check.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                onBuySuccessListener.onPopDismiss();
                EventBus.getDefault().post(true);
            }
        });
    }

    public void setOnBuySuccessListener(OnBuySuccessListener onBuySuccessListener) {
        this.onBuySuccessListener = onBuySuccessListener;
    }

    public void showPopView() {
        if (popupWindow != null) {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            // Posted after showing, mirroring the true posted on dismiss.
            EventBus.getDefault().post(false);
        }
    }

    public interface OnBuySuccessListener {
        void onPopDismiss();
    }
}
