/*
 * Inflates activity_web_view into BaseActivity's container, then takes both the toolbar title and
 * the address to load from the starting intent's extras.
 */
package com.application.primoapplication.activity;

import android.os.Bundle;

import com.application.primoapplication.CommConstants;
import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setTitle(getIntent().getStringExtra(CommConstants.M_TITLE));

        webView = (WebView) findViewById(R.id.tencent_web_view);
        // JavaScript is switched on before loadUrl, so scripts on the page run from the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra(CommConstants.WEB_URL));
    }
}
