package com.drabetro.client.event;

import android.webkit.WebView;

/**
 * Pairs a permission type with the callback that should receive the result, and the page that asked.
 */
public class JsPermissionEvent {
    public String type;
    public String callback;
    public WebView webView;

    public JsPermissionEvent(String type, String callback, WebView webView) {
        this.type = type;
        this.callback = callback;
        this.webView = webView;
    }
}
