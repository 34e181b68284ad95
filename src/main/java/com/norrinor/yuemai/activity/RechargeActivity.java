/*
 * Web payment page. The title and URL come from the web_title and web_url extras, the page loads
 * in an in-app WebView with JavaScript enabled, and the back control closes the screen.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.norrinor.yuemai.R;

/**
 * 网页支付: 加载 web_url, 标题显示 web_title
 */
public class RechargeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        TextView titleTv = (TextView) findViewById(R.id.recharge_title);
        WebView webView = (WebView) findViewById(R.id.recharge_webView);
        titleTv.setText(getIntent().getStringExtra("web_title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
        findViewById(R.id.recharge_back).setOnClickListener(v -> finish());
    }
}
