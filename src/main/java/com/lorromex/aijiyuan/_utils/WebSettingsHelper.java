/*
 * Applies one fixed set of WebView settings; initWebView calls initWebSettings and then installs a
 * plain WebViewClient, so both entry points leave the same settings.
 */
package com.lorromex.aijiyuan._utils;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web settings shared by the app's web pages: JavaScript and DOM storage on, pages fitted to the
 * view's width.
 */
public class WebSettingsHelper {

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport and overview mode work as a pair: the page gets a wide layout viewport and
        // is then zoomed out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * The settings above, and links followed inside the view instead of a browser.
     */
    public void initWebView(WebView webView) {
        initWebSettings(webView);
        webView.setWebViewClient(new WebViewClient());
    }
}
