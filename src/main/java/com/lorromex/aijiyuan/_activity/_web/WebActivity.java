/*
 * Opens a page that loads one URL in a WebView under a title bar. start puts the URL and title
 * into extras, with the one-argument form using an empty title. initView sets the title,
 * configures the WebView through WebSettingsHelper, then loads the URL.
 */
package com.lorromex.aijiyuan._activity._web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.lorromex.aijiyuan._utils.WebSettingsHelper;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

/**
 * Shows a web page under the title bar.
 */
public class WebActivity extends BaseActivity {
    public static void start(Context context, String url) {
        // Passes an empty title, so callers without a title still show a blank bar rather than
        // none.
        start(context, url, "");
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the activity is started without start, the title extra is missing and initTitle
        // receives null.
        initTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        // Settings are applied before loadUrl so they take effect on the first page load.
        new WebSettingsHelper().initWebView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
