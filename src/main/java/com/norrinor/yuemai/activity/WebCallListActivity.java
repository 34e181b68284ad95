/*
 * Call record screen. onCreate inflates activity_web_call_list and binds a back bar, a WebView and
 * a title label, using the member_activity ids. No page is loaded here, so the WebView shows
 * nothing until content is given to it.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 通话记录
 */
public class WebCallListActivity extends AppCompatActivity {

    /**
     * These ids are shared with other web screens, so activity_web_call_list must declare each of
     * them itself.
     */
    @BindView(R.id.member_activity_back)
    RelativeLayout backLayout;
    @BindView(R.id.member_activity_webView)
    WebView webView;
    @BindView(R.id.member_activity_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_call_list);
        ButterKnife.bind(this);
    }
}
