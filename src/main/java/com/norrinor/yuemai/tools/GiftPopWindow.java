/*
 * Keeps the activity, position, target user id, play tag and send-gift listener passed in by
 * callers; initPopwindow, setGiftData, showPopView and dismissPopWindow have empty bodies, so
 * calling them has no visible effect.
 */
package com.norrinor.yuemai.tools;

import android.app.Activity;

import com.norrinor.yuemai.Entity.SendGiftEntity;

/**
 * 礼物面板：只保留调用方用到的成员（调用它的代码无人调用）
 */
public class GiftPopWindow {
    private Activity activity;
    private String position, toUserId, playTag;
    private OnClickSendGiftListener onClickSendGiftListener;

    public GiftPopWindow(Activity activity, String position, String toUserId, String playTag) {
        this.activity = activity;
        this.position = position;
        this.toUserId = toUserId;
        this.playTag = playTag;
    }

    public void initPopwindow() {
    }

    public void setGiftData(String name, String count) {
    }

    public void setOnClickSendGiftListener(OnClickSendGiftListener onClickSendGiftListener) {
        this.onClickSendGiftListener = onClickSendGiftListener;
    }

    public void showPopView() {
    }

    public void dismissPopWindow() {
    }

    public interface OnClickSendGiftListener {
        void onClickSendGiftListener(SendGiftEntity s);

        void onDismiss();
    }
}
