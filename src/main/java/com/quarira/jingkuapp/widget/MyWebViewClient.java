/*
 * Keeps each link inside the same WebView: it loads the URL itself and returns true, which stops
 * the default handling.
 */
package com.quarira.jingkuapp.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 链接在当前 WebView 内打开
 */
public class MyWebViewClient extends WebViewClient {

    public MyWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
