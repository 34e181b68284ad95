/*
 * My-works screen that inflates activity_opus and binds the back area, release label, list and
 * pull-to-refresh wrapper. No adapter or listeners are set in onCreate.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我的作品
 */
public class OpusActivity extends AppCompatActivity {

    @BindView(R.id.opus_activity_back)
    RelativeLayout backLayout;
    @BindView(R.id.opus_activity_release)
    TextView releaseLayout;
    @BindView(R.id.opus_activity_rv)
    RecyclerView recyclerView;
    @BindView(R.id.opus_activity_refresh)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opus);
        // Must run after setContentView so the four ids resolve in the new layout.
        ButterKnife.bind(this);
    }
}
