/*
 * Only forwards the standard constructors to WebView, including the attribute-set form that layout
 * inflation uses.
 */
package com.drabetro.client.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view in the detail, link and course layouts. Settings, clients and the
 * "MediaClient" bridge are set by the screen that owns it (WebViewSettings, BaseWebViewClient,
 * WebViewJsManager); on its own it is a plain WebView.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The style-attribute form, for callers that pass a default style.
     */
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
