/*
 * Follow list screen that inflates its layout and binds the back button, the pull-to-refresh
 * container and the list. No adapter, listener or data loading is set up here.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我的关注
 */
public class FollowActivity extends AppCompatActivity {

    @BindView(R.id.follow_back)
    RelativeLayout backLayout;
    @BindView(R.id.follow_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.follow_rv)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        // Must follow setContentView so ButterKnife can find the bound ids.
        ButterKnife.bind(this);
    }
}
