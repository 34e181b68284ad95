/** Stand-in for the NiceVideoPlayer library (com.xiao.nicevideoplayer): cover, title, length and a play/pause button over the player. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends FrameLayout implements View.OnClickListener {

    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mLength;
    private final ImageView mPlay;
    private NiceVideoPlayer mNiceVideoPlayer;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = newLabel(context);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mLength = newLabel(context);
        addView(mLength, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mPlay = new ImageView(context);
        mPlay.setImageResource(android.R.drawable.ic_media_play);
        addView(mPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
    }

    private TextView newLabel(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(0x99000000);
        tv.setPadding(12, 6, 12, 6);
        return tv;
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        mNiceVideoPlayer = player;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(title.isEmpty() ? GONE : VISIBLE);
    }

    /** 视频时长（毫秒），显示为 分:秒 */
    public void setLenght(long length) {
        long seconds = length / 1000;
        mLength.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public ImageView imageView() {
        return mImage;
    }

    void onPlayStateChanged(boolean playing) {
        mImage.setVisibility(GONE);
        mLength.setVisibility(GONE);
        mPlay.setVisibility(playing ? GONE : VISIBLE);
    }

    void reset() {
        mImage.setVisibility(VISIBLE);
        mLength.setVisibility(VISIBLE);
        mPlay.setVisibility(VISIBLE);
    }

    /**
     * Here a tap anywhere on the controller plays or pauses. In the library, a tap on the
     * controller shows or hides its top and bottom bars while a video is loaded, and playback
     * begins from its start button.
     */
    @Override
    public void onClick(View v) {
        if (mNiceVideoPlayer.isPlaying()) {
            mNiceVideoPlayer.pause();
        } else {
            mNiceVideoPlayer.start();
        }
    }
}
