/*
 * Short-audio screen that inflates activity_short_audio and binds the comment field, send button,
 * share row and comment list. It uses the nickName extra as the page title and closes when the
 * back area is tapped; sending and sharing are not wired here.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 短音频
 */
public class ShortAudioActivity extends AppCompatActivity {

    @BindView(R.id.short_audio_back)
    RelativeLayout backLayout;
    @BindView(R.id.short_audio_comment_et)
    EditText commentEt;
    @BindView(R.id.short_audio_share)
    RelativeLayout shareLayout;
    @BindView(R.id.short_audio_rv)
    RecyclerView commentRv;
    @BindView(R.id.short_audio_title_tv)
    TextView titleTv;
    @BindView(R.id.short_audio_send)
    Button sendCommentBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_audio);
        ButterKnife.bind(this);
        // The title comes from the launching Intent; a missing nickName extra yields null and an
        // empty title.
        titleTv.setText(getIntent().getStringExtra("nickName"));
        backLayout.setOnClickListener(v -> finish());
    }
}
