/*
 * Recording screen that inflates activity_recording and binds navigation, timer, prompt, waveform,
 * record, delete, play and mic views. It shows the contentText extra as the prompt and lets the
 * back area close the screen; recording, waveform and playback are not wired here.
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

import jaygoo.widget.wlv.WaveLineView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 录音
 */
public class RecordingActivity extends AppCompatActivity {

    @BindView(R.id.recording_back)
    RelativeLayout backLayout;
    @BindView(R.id.recording_next)
    RelativeLayout nextLayout;
    @BindView(R.id.recording_next_tv)
    TextView nextTv;
    @BindView(R.id.recording_time)
    TextView recordTime;
    @BindView(R.id.recording_state_prompt)
    TextView promptTv;
    @BindView(R.id.recording_waveLineView)
    WaveLineView waveLineView;
    @BindView(R.id.recording_start_tv)
    TextView startTv;
    @BindView(R.id.recording_del_bt)
    Button delBt;
    @BindView(R.id.recording_play_bt)
    Button playBt;
    @BindView(R.id.recording_start_bt)
    ToggleButton startBt;
    @BindView(R.id.recording_mic_iv)
    ImageView micIv;
    @BindView(R.id.recording_bottom_layout)
    LinearLayout bottomLayou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);
        ButterKnife.bind(this);
        // The prompt text comes from the launching Intent. With no contentText extra,
        // getStringExtra returns null and the prompt shows empty text.
        promptTv.setText(getIntent().getStringExtra("contentText"));
        // finish closes the screen without a result.
        backLayout.setOnClickListener(v -> finish());
    }
}
