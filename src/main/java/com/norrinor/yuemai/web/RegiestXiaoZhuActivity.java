/*
 * Sets its content to activity_regiest_xiao_zhu and binds the back area, title, WebView and two
 * progress bars; no page is loaded and no listener is attached here.
 */
package com.norrinor.yuemai.web;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 申请小主
 */
public class RegiestXiaoZhuActivity extends AppCompatActivity {

    @BindView(R.id.web_activity_back)
    RelativeLayout webBack;
    @BindView(R.id.web_activity_title)
    TextView webTitleTv;
    @BindView(R.id.web_activity_webView)
    WebView webView;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.web_activity_audio_progress)
    ProgressBar audioProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regiest_xiao_zhu);
        // Must follow setContentView, because ButterKnife finds each bound view in the activity's
        // content; binding earlier would not find them.
        ButterKnife.bind(this);
    }
}
