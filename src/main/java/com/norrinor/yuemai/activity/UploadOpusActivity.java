/*
 * Screen for publishing a work. onCreate inflates activity_upload_opus and binds the back and
 * release labels, the text box, the play icon, the time label, the delete icon and the cover image
 * by id. All of these fields are null until ButterKnife.bind runs at the end of onCreate.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 发布作品
 */
public class UploadOpusActivity extends AppCompatActivity {

    @BindView(R.id.upload_opus_back)
    TextView backLayout;
    @BindView(R.id.upload_opus_release)
    TextView releaseLayout;
    @BindView(R.id.upload_opus_content)
    EditText contentTv;
    @BindView(R.id.upload_opus_play_icon)
    ImageView playIcon;
    @BindView(R.id.upload_opus_time)
    TextView timeTv;
    @BindView(R.id.upload_opus_video_del)
    ImageView delLayout;
    @BindView(R.id.upload_opus_cover)
    ImageView opusCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_opus);
        // Any listener or data setup added later must go below this call, or the fields it uses
        // are still null.
        ButterKnife.bind(this);
    }
}
