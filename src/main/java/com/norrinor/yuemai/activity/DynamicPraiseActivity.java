/*
 * Screen that lists the users who praised a post. onCreate inflates its layout, and ButterKnife
 * binds the back button, the pull-to-refresh container and the list. No adapter, listener or
 * loading is attached here.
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
 * 赞过的人
 */
public class DynamicPraiseActivity extends AppCompatActivity {

    @BindView(R.id.dynamic_praise_back)
    RelativeLayout backLayout;
    @BindView(R.id.dynamic_praise_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.dynamic_praise_rv)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_praise);
        // Must come after setContentView so the bound ids exist in the view tree.
        ButterKnife.bind(this);
    }
}
