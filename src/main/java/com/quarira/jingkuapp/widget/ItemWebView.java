/*
 * A WebView subclass with no added behaviour; its two constructors let it be created in code or
 * from an XML layout.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 商品详情 WebView
 */
public class ItemWebView extends WebView {

    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
