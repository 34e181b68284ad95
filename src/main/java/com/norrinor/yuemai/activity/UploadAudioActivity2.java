/*
 * Audio-publishing step that inflates activity_upload_audio2 and binds back and release areas, a
 * cover image and a list. Nothing is loaded into the cover or the list in onCreate.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 发布音频
 */
public class UploadAudioActivity2 extends AppCompatActivity {

    @BindView(R.id.upload_audio2_back)
    RelativeLayout backLayout;
    @BindView(R.id.upload_audio2_next)
    RelativeLayout releaseLayout;
    @BindView(R.id.upload_audio2_cover)
    ImageView coverIv;
    @BindView(R.id.upload_audio2_rv)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_audio2);
        // Binding follows the layout so the four ids resolve.
        ButterKnife.bind(this);
    }
}
