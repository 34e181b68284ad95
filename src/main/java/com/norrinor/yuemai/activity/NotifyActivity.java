/*
 * Notification screen that inflates activity_notify. It binds a back area, a pull-to-refresh
 * wrapper, a two-button radio group for comment and like notices, the list, and an empty-state
 * block with image and text. onCreate sets nothing on them, so refreshing and switching tabs have
 * no effect from this class.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 通知
 */
public class NotifyActivity extends AppCompatActivity {

    @BindView(R.id.notify_back)
    RelativeLayout backLayout;
    @BindView(R.id.notify_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.notify_radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.notify_radio_bt1)
    RadioButton rbComment;
    @BindView(R.id.notify_radio_bt2)
    RadioButton rbLike;
    @BindView(R.id.notify_rv)
    RecyclerView recyclerView;
    @BindView(R.id.notify_noData_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.notify_noData_iv)
    ImageView noDataImg;
    @BindView(R.id.notify_noData_tv)
    TextView noDataTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        // Binding follows setContentView because the ids are resolved in the inflated layout; any
        // absent required id makes it throw.
        ButterKnife.bind(this);
    }
}
