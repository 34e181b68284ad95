/*
 * Shows a popup anchored at the bottom with a user name, a price, and pay and cancel controls. The
 * constructor inflates the layout, sets both texts and wires every listener once, so showPopView
 * can be called right after construction. Pay clicks and every dismissal go to the
 * OnBuyChatListener, which has to be set before the window is shown. Showing posts false and
 * dismissing posts true as Boolean events on the default EventBus.
 */
package com.norrinor.yuemai.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import org.greenrobot.eventbus.EventBus;

public class BuyChatPopWindow {

    private PopupWindow popupWindow;

    private View rootView;

    private TextView nickTv, priceTv;
    private Context mContext;
    private String userName;
    private String price;
    private RelativeLayout payButton,cencelLayout;
    private OnBuyChatListener onBuyChatListener;

    public BuyChatPopWindow(Context mContext, String userName, String price) {
        this.mContext = mContext;
        this.userName = userName;
        this.price = price;
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(mContext).inflate(
                R.layout.buy_chat_popwindow, null);
        cencelLayout = (RelativeLayout) rootView.findViewById(R.id.buy_chat_pop_cancel);
        nickTv = (TextView) rootView.findViewById(R.id.buy_chat_pop_user_name);
        payButton = (RelativeLayout) rootView.findViewById(R.id.buy_chat_pop_pay);
        priceTv = (TextView) rootView.findViewById(R.id.buy_chat_pop_price);
        nickTv.setText(userName);
        priceTv.setText(price);
        // Full screen width; the height comes from the inflated content.
        popupWindow = new PopupWindow(rootView,
                ViewPager.LayoutParams.MATCH_PARENT,
                ViewPager.LayoutParams.WRAP_CONTENT);

        // Focus, a background drawable and outside touch together let a touch outside the window
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        rootView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // The key is consumed only when it actually closed a showing window; other keys,
                // and back on a hidden window, pass on.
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
        cencelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through dismiss, so it also fires onPopDismiss and posts true.
                popupWindow.dismiss();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay leaves the window open; closing it is up to the listener.
                onBuyChatListener.onPay();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()  {

            @Override
            public void onDismiss() {
                // Runs for every way the window closes: cancel, back, an outside touch or
                // dismissPopView.
                onBuyChatListener.onPopDismiss();
                EventBus.getDefault().post(true);
            }
        });
    }

    public void setOnBuyChatListener(OnBuyChatListener onBuyChatListener) {
        this.onBuyChatListener = onBuyChatListener;
    }

    public void showPopView() {
        if (popupWindow != null) {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            // Posted only when the window exists, and paired with the true posted on dismiss.
            EventBus.getDefault().post(false);
        }

    }

    public void dismissPopView() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface OnBuyChatListener {
        void onPay();
        void onPopDismiss();
    }
}
