/*
 * Draws a filled horizontal bar whose length is a fraction of the view's measured width. The
 * fraction (scale) comes from the XML attributes progress and maxProgress, or later from
 * setCurProgress. setCurProgress posts message 0 to a Handler, and the Handler calls invalidate on
 * the looper of the thread that built the view, which is normally the UI thread. onMeasure records
 * the size that onDraw uses.
 */
package com.norrinor.yuemai.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.norrinor.yuemai.R;

public class ShortAudioAnimation extends View {
    private Paint mPaint = new Paint();
    private int widthsize;
    private int heightsize;
    private float curProgress;
    private float scale;
    private int maxProgress;
    private Context mContext;
    private OnCompleteListener callback;
    /**
     * Created without a Looper argument, so it is bound to the constructing thread's looper; this
     * lets setCurProgress be called from any thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    invalidate();
                    break;
            }
        }
    };

    public void setCallback(OnCompleteListener callback) {
        this.callback = callback;
    }

    public interface OnCompleteListener {
        public void complete(boolean complete);
    }

    public ShortAudioAnimation(Context context) {
        super(context);
    }

    public ShortAudioAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        //获取相应的配置好的属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Audio_Anim);
        maxProgress = ta.getInteger(R.styleable.Audio_Anim_maxProgress, 0);
        int cur = ta.getInt(R.styleable.Audio_Anim_progress, 0);
        ta.recycle();
        // Float division, e.g. progress 30 with maxProgress 100 gives 0.3.
        scale = (float) cur / maxProgress;
    }

    private void initPaint() {
        mPaint.setColor(Color.parseColor("#1FD5AD"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthsize = MeasureSpec.getSize(widthMeasureSpec);
        heightsize = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a width of 400 with a scale of 0.3 gives a bar 120 px long.
        curProgress = scale * widthsize;
        if (curProgress == 0) {
            return;
        }
        // Clamps a scale above 1 so the bar never runs past the view.
        if (curProgress > widthsize) {
            curProgress = widthsize;
        }
        // Leaves a 5 px gap above and below the bar.
        RectF rectf = new RectF(0, 5, curProgress, heightsize - 5);
        canvas.drawRect(rectf, mPaint);
    }

    /**
     * Takes a fraction of the width, not a value out of maxProgress.
     */
    public void setCurProgress(float scale) {
        this.scale = scale;
        handler.sendEmptyMessage(0);
    }

    /**
     * Only stores the value; onDraw draws from scale alone.
     */
    public void setMaxProgress(int max) {
        this.maxProgress = max;
    }

    public int getMaxProgress() {
        return maxProgress;
    }
}
