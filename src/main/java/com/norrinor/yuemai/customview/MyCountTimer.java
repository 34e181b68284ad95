/*
 * Counts down on a TextView, showing the whole seconds left on each tick with a fade-in and scale
 * animation. The view stays disabled while the countdown runs. onFinish clears the text, enables
 * the view again and posts the tag string on the default EventBus so subscribers learn the
 * countdown ended.
 */
package com.norrinor.yuemai.customview;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义计时器
 */
public class MyCountTimer extends CountDownTimer {
    /**
     * Default length in milliseconds, used by the two-argument constructor with a one-second tick.
     */
    public static final int TIME_COUNT = 5000;
    private TextView btn;
    private String endStrRid;
    private String tag = "MYCOUNTTIMER";
    /**
     * @param millisInFuture    改变的时间
     * @param countDownInterval 刷新的时间
     * @param btn               传入的控件
     * @param endStrRid         文字
     */
    public MyCountTimer(long millisInFuture, long countDownInterval, TextView btn, String endStrRid) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    public MyCountTimer(TextView btn, String endStrRid) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    @Override
    public void onFinish() {
        btn.setText("");
        btn.setEnabled(true);
        // Subscribers to String events receive "MYCOUNTTIMER" when the countdown ends.
        EventBus.getDefault().post(tag);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        // Integer division truncates, so 4999 ms left is shown as "4".
        btn.setText(millisUntilFinished / 1000 + "");        //设置倒计时时间
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        btn.startAnimation(alphaAnimation);
        // Scales from half to double size around the view's centre (pivot 0.5 of its own width and
        // height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 2.0f, 0.5f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        btn.startAnimation(scaleAnimation);
    }
}
