/*
 * Screen listing the user's own posts. onCreate inflates activity_user_dynamic and binds a back
 * bar, a swipe-to-refresh container, the list inside it and a floating release button. None of
 * them gets data or listeners here, so the fields are only usable after ButterKnife.bind has run.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我的动态
 */
public class UserDynamicActivity extends AppCompatActivity {

    @BindView(R.id.user_dynamic_back)
    RelativeLayout backLayout;
    @BindView(R.id.user_dynamic_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.user_dynamic_rv)
    RecyclerView recyclerView;
    @BindView(R.id.user_dynamic_release)
    FloatingActionButton releaseBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dynamic);
        ButterKnife.bind(this);
    }
}
