/*
 * Shows a popup anchored at the bottom with a three-column grid of recharge tiers, a pay button
 * and a cancel control. Tapping a tier makes it the only one selected, stores its id and value,
 * and writes the value into the pay label; pay then reports the stored id to the
 * OnBuyGiftListener. Every dismissal calls onPopDismiss and posts true on the default EventBus,
 * and showing posts false. All views and listeners are set up once in the constructor.
 */
package com.norrinor.yuemai.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrinor.yuemai.Entity.NewRechargeEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.adapter.NewRechargeAdapter;
import com.norrinor.yuemai.customview.GridSpacingItemDecoration;
import com.norrinor.yuemai.tools.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyGiftPopWindow {

    private PopupWindow popupWindow;

    private View rootView;
    private Context mContext;
    private List<NewRechargeEntity> list;
    private RecyclerView recyclerView;
    private TextView cencelLayout,payBtDesc;
    private RelativeLayout payButton;
    /**
     * -1 means no tier has been chosen, and pay ignores clicks until a tap sets it. It is never
     * reset, so a selection survives dismiss and a later show.
     */
    private int payId = -1;
    private String payValue;
    private OnBuyGiftListener onBuyGiftListener;

    /**
     * setOnBuyGiftListener must be called before showing, since pay and dismiss call the listener
     * directly.
     */
    public BuyGiftPopWindow(Context mContext, List<NewRechargeEntity> list) {
        this.mContext = mContext;
        this.list = list;
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(mContext).inflate(
                R.layout.buy_gift_popwindow, null);
        cencelLayout = (TextView) rootView.findViewById(R.id.buy_gift_pop_cancel);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.buy_gift_pop_rv);
        payButton = (RelativeLayout) rootView.findViewById(R.id.buy_gift_pop_pay);
        payBtDesc = (TextView) rootView.findViewById(R.id.buy_gift_pop_pay_desc);
        final NewRechargeAdapter newRechargeAdapter = new NewRechargeAdapter(mContext, list);
        // Three columns. The spacing values are given in dp and turned into pixels for this
        // context.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 18)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(newRechargeAdapter);
        newRechargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every item is cleared, then only the tapped one is marked. For
                // example, tapping position 2 of 6 clears items 0 to 5, marks item 2 and copies
                // its id and value; a value of "30" makes the label read 微信支付30元.
                for (int i = 0; i < newRechargeAdapter.getData().size(); i++) {
                    newRechargeAdapter.getData().get(i).setSelect(false);
                }
                newRechargeAdapter.getData().get(position).setSelect(true);
                payId = newRechargeAdapter.getData().get(position).getRechargeId();
                payValue = newRechargeAdapter.getData().get(position).getRechargeValue();
                payBtDesc.setText("微信支付" + payValue + "元");
                // A full refresh redraws both the previously selected item and the newly selected
                // one.
                newRechargeAdapter.notifyDataSetChanged();
            }
        });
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

                // Returns true only when back closed a showing window, so other key events go on.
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
                // Cancel dismisses the window, which in turn runs onPopDismiss and posts true.
                popupWindow.dismiss();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payId!=-1){//选中了档位
                    // Only the tier id is passed on, and the window stays open after pay.
                    onBuyGiftListener.onPay(payId);
                }

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()  {

            @Override
            public void onDismiss() {
                // Fires for cancel, back, an outside touch and dismissPopView alike.
                onBuyGiftListener.onPopDismiss();
                EventBus.getDefault().post(true);
            }
        });
    }

    public void setOnBuyGiftListener(OnBuyGiftListener onBuyGiftListener) {
        this.onBuyGiftListener = onBuyGiftListener;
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

    public interface OnBuyGiftListener {
        void onPay(int rechargeId);
        void onPopDismiss();
    }
}
