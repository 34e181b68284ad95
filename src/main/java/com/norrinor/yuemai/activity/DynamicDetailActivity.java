/*
 * Detail screen for one post. It inflates the layout, binds the header, comment box, share button
 * and comment list through ButterKnife, shows the nickName extra as the title and closes on back.
 * Binding must follow setContentView because ButterKnife looks the views up in the inflated
 * layout.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends AppCompatActivity {

    @BindView(R.id.dynamic_detail_back)
    RelativeLayout dynamicBack;
    @BindView(R.id.dynamic_detail_title)
    RelativeLayout titleGroup;
    @BindView(R.id.dynamic_detail_comment_et)
    EditText commentEt;
    @BindView(R.id.dynamic_detail_share)
    RelativeLayout shareLayout;
    @BindView(R.id.story_detail_share_icon)
    ImageView shareIcon;
    @BindView(R.id.dynamic_detail_comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.dynamic_title_tv)
    TextView titleTv;
    @BindView(R.id.dynamic_detail_back_iv)
    ImageView backIv;
    @BindView(R.id.dyanmic_detail_send)
    Button sendCommentBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        ButterKnife.bind(this);
        // A missing extra yields null, which leaves the title empty.
        titleTv.setText(getIntent().getStringExtra("nickName"));
        // Back only finishes the screen, and nothing is returned to the caller.
        dynamicBack.setOnClickListener(v -> finish());
    }
}
