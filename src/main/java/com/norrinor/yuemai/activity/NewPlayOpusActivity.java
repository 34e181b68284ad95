/*
 * Works screen that inflates activity_new_play_opus and binds a list and a close image. No adapter
 * or listeners are set, so the close image does not end the screen from this code.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 作品
 */
public class NewPlayOpusActivity extends AppCompatActivity {

    @BindView(R.id.new_play_opus_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.new_play_opus_close)
    ImageView closeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_play_opus);
        ButterKnife.bind(this);
    }
}
