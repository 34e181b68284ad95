/*
 * Long-audio recording screen. It inflates activity_long_audio_record and binds navigation, script
 * text, recording animation, timer, record and playback controls, and the root layout. Nothing is
 * wired in onCreate, so recording, playback and the countdown have no behaviour from this class.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 录制长音频
 */
public class LongAudioRecordActivity extends AppCompatActivity {

    @BindView(R.id.long_audio_record_back)
    RelativeLayout backLayout;
    @BindView(R.id.long_audio_record_next)
    RelativeLayout nextLayout;
    @BindView(R.id.long_audio_record_tv)
    TextView contentTv;
    @BindView(R.id.long_audio_record_anim)
    ImageView recordAnim;
    @BindView(R.id.long_audio_record_time)
    TextView recordTime;
    @BindView(R.id.long_audio_record_desc)
    TextView recordDesc;
    @BindView(R.id.long_audio_record_bt)
    Button recordBt;
    @BindView(R.id.long_audio_record_playGroup)
    RelativeLayout playGroup;
    @BindView(R.id.long_audio_record_bt_playTb)
    ToggleButton playTb;
    @BindView(R.id.long_audio_record_CountTimer)
    TextView countTimer;
    @BindView(R.id.long_audio_record_main)
    LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_audio_record);
        // Binding has to follow setContentView because the ids are looked up in the layout just
        // inflated. A required id missing from it makes the bind throw.
        ButterKnife.bind(this);
    }
}
