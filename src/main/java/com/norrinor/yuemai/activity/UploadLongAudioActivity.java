/*
 * Screen for publishing a long audio post. onCreate inflates activity_upload_long_audio, then
 * ButterKnife fills each annotated field with the view of the same id. Every field stays null
 * until that bind call. The fields cover the back and release bars, the text box with its count
 * label, the recording area, the playback toggle, state label and seek bar, and a label list.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 发布长音频
 */
public class UploadLongAudioActivity extends AppCompatActivity {

    @BindView(R.id.upload_long_audio_back)
    RelativeLayout backLayout;
    @BindView(R.id.upload_long_audio_release)
    RelativeLayout releaseLayout;
    @BindView(R.id.upload_long_audio_content)
    EditText editText;
    @BindView(R.id.upload_long_audio_num)
    TextView txtNum;
    @BindView(R.id.upload_long_audio_recording)
    LinearLayout recordLayout;
    @BindView(R.id.upload_long_audio_playTb)
    ToggleButton playTb;
    @BindView(R.id.upload_long_audio_playState)
    TextView playStateTv;
    @BindView(R.id.upload_long_audio_seekBar)
    SeekBar seekBar;
    @BindView(R.id.upload_long_audio_playGroup)
    LinearLayout playGroup;
    @BindView(R.id.upload_long_audio_closePlayGroup)
    ImageView closePlayGroup;
    @BindView(R.id.upload_long_audio_label_rv)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_long_audio);
        // Binding has to come after setContentView, because ButterKnife looks the ids up in the
        // view that was just inflated. A required id missing from the layout makes bind throw
        // instead of leaving the field null.
        ButterKnife.bind(this);
    }
}
