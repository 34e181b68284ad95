/*
 * Shows the videoId string extra from the launching Intent in a text view. A missing extra leaves
 * the view empty because getStringExtra then returns null.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.norrinor.yuemai.R;

/**
 * 播放聊天中的视频消息, 显示其 videoId
 */
public class PlayHuanXinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_huan_xin);
        TextView videoIdTv = (TextView) findViewById(R.id.play_huan_xin_video_id);
        videoIdTv.setText(getIntent().getStringExtra("videoId"));
    }
}
