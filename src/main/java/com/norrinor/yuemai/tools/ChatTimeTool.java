/*
 * Counts down a chat's remaining time on a TextView, rewriting it as hours:minutes:seconds on each
 * tick and hiding the view when time runs out; callers construct it and call start().
 */
package com.norrinor.yuemai.tools;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 图文聊天剩余时间倒计时, 显示在 TextView 上; 结束时隐藏
 */
public class ChatTimeTool extends CountDownTimer {
    private TextView textView;

    public ChatTimeTool(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops partial seconds: 3,725,999 ms gives 3725 s, shown as 剩余 01:02:05;
        // hours are not capped, so 100 hours prints three digits.
        long second = millisUntilFinished / 1000;
        textView.setText(String.format("剩余 %02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60));
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.GONE);
    }
}
