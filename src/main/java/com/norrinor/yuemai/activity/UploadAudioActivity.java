/*
 * Audio-recording step that inflates activity_upload_audio. It binds the script field with its
 * character-count label, a next area, a play toggle, a seek bar and times, and start and stop
 * areas with a stop timer. onCreate only binds, so nothing updates textNum and the seek bar tracks
 * no playback.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 录制音频
 */
public class UploadAudioActivity extends AppCompatActivity {

    @BindView(R.id.upload_audio_back)
    RelativeLayout backLayout;
    @BindView(R.id.upload_audio_content)
    EditText contentEt;
    @BindView(R.id.upload_audio_next)
    RelativeLayout nextLayout;
    @BindView(R.id.upload_audio_num)
    TextView textNum;
    @BindView(R.id.upload_audio_play_bt)
    ToggleButton playBt;
    @BindView(R.id.upload_audio_play_group)
    LinearLayout playGroup;
    @BindView(R.id.upload_audio_play_time)
    TextView playTime;
    @BindView(R.id.upload_audio_play_tv)
    TextView playTv;
    @BindView(R.id.upload_audio_play_seekbar)
    SeekBar seekBar;
    @BindView(R.id.upload_audio_start)
    RelativeLayout startLayout;
    @BindView(R.id.upload_audio_stop)
    LinearLayout stopLayout;
    @BindView(R.id.upload_audio_stop_time)
    TextView stopTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_audio);
        // Must run after setContentView; an id missing from activity_upload_audio makes the bind
        // throw.
        ButterKnife.bind(this);
    }
}
