/*
 * Settings screen that inflates activity_setting. It binds rows for share, help, sqfb, update,
 * clean, about and exit, plus text views for cache size and version. onCreate sets no text on
 * cacheSizeTv or versionTv and adds no row listeners, so those values come only from the layout.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 设置
 */
public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.setting_back)
    RelativeLayout backLayout;
    @BindView(R.id.setting_share)
    RelativeLayout shareLayout;
    @BindView(R.id.setting_help)
    RelativeLayout helpLayout;
    @BindView(R.id.setting_sqfbsz)
    RelativeLayout sqfbLayout;
    @BindView(R.id.setting_update)
    RelativeLayout updateLayout;
    @BindView(R.id.setting_clean)
    RelativeLayout cleanLayout;
    @BindView(R.id.setting_about)
    RelativeLayout aboutLayout;
    @BindView(R.id.setting_exit)
    RelativeLayout exitLayout;
    @BindView(R.id.setting_cache_size)
    TextView cacheSizeTv;
    @BindView(R.id.setting_version)
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }
}
