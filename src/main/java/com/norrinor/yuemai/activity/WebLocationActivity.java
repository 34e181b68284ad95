/*
 * Location screen. It reads a latitude and a longitude from the launching intent and writes them
 * as two lines of HTML into the bound WebView. The back bar closes the screen, and the ok bar is
 * bound without any action.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我的位置
 */
public class WebLocationActivity extends AppCompatActivity {

    @BindView(R.id.member_activity_back)
    RelativeLayout backLayout;
    @BindView(R.id.member_activity_webView)
    WebView webView;
    @BindView(R.id.activity_location_ok)
    RelativeLayout okLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_location);
        ButterKnife.bind(this);
        // Missing extras fall back to 0. With no extras the page reads 纬度：0.0 and 经度：0.0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        // Values are concatenated straight into HTML. For example, 31.2 and 121.5 give two lines
        // joined by <br/>. A null base URL means the page loads with no origin for relative links.
        webView.loadDataWithBaseURL(null, "纬度：" + latitude + "<br/>经度：" + longitude, "text/html", "UTF-8", null);
        backLayout.setOnClickListener(v -> finish());
    }
}
