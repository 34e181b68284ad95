package com.norrinor.yuemai.tools;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrinor.yuemai.Entity.SendGiftEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物面板 (最简): 底部弹出, 显示收礼人和金币数
 */
public class GiftPopWindow {
    private Activity activity;
    private String position, toUserId, playTag;
    private PopupWindow popupWindow;
    private TextView infoTv;
    private OnClickSendGiftListener onClickSendGiftListener;

    public GiftPopWindow(Activity activity, String position, String toUserId, String playTag) {
        this.activity = activity;
        this.position = position;
        this.toUserId = toUserId;
        this.playTag = playTag;
    }

    public void initPopwindow() {
        infoTv = new TextView(activity);
        infoTv.setBackgroundColor(Color.WHITE);
        infoTv.setTextColor(Color.parseColor("#333333"));
        infoTv.setGravity(Gravity.CENTER);
        infoTv.setPadding(0, 60, 0, 60);
        popupWindow = new PopupWindow(infoTv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onClickSendGiftListener != null) {
                    onClickSendGiftListener.onDismiss();
                }
            }
        });
    }

    public void setGiftData(String name, String count) {
        infoTv.setText("送礼给 " + name + "    金币：" + count);
    }

    public void setOnClickSendGiftListener(OnClickSendGiftListener onClickSendGiftListener) {
        this.onClickSendGiftListener = onClickSendGiftListener;
    }

    public void showPopView() {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        EventBus.getDefault().post(false);
    }

    public void dismissPopWindow() {
        popupWindow.dismiss();
    }

    public interface OnClickSendGiftListener {
        void onClickSendGiftListener(SendGiftEntity s);

        void onDismiss();
    }
}
