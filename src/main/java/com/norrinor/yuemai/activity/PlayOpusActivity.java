/*
 * Work-playback screen that inflates activity_play_opus. It binds a cover image over a VideoView,
 * a play button, and a side column for follow, praise, comment, share and buy, plus nickname and
 * description. onCreate loads no video and sets no text or listeners, so the VideoView stays idle
 * and the close image does nothing here.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 作品播放
 */
public class PlayOpusActivity extends AppCompatActivity {

    @BindView(R.id.play_opus_close)
    ImageView closeLayout;
    @BindView(R.id.play_opus_menu)
    ImageView menuLayout;
    @BindView(R.id.play_opus_video_preview)
    ImageView videoCover;
    @BindView(R.id.play_opus_video)
    VideoView videoView;
    @BindView(R.id.play_opus_playBt)
    ImageView playBt;
    @BindView(R.id.play_opus_hongBao)
    TextView hongBao;
    @BindView(R.id.play_opus_follow_head)
    ImageView followLayout;
    @BindView(R.id.play_opus_follow_tag)
    ImageView followTag;
    @BindView(R.id.play_opus_praise_layout)
    LinearLayout praiseLayout;
    @BindView(R.id.play_opus_praise_icon)
    ImageView praiseIcon;
    @BindView(R.id.play_opus_praise_num)
    TextView praiseNum;
    @BindView(R.id.play_opus_comment)
    TextView commentNum;
    @BindView(R.id.play_opus_share)
    TextView shareNum;
    @BindView(R.id.play_opus_buy)
    TextView videoBuy;
    @BindView(R.id.play_opus_nick)
    TextView nickTv;
    @BindView(R.id.play_opus_desc)
    TextView descTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_opus);
        // ButterKnife fills all sixteen fields from the layout just set. Each id must exist in
        // activity_play_opus, or the bind throws.
        ButterKnife.bind(this);
    }
}
