/*
 * Two callbacks with the same parameters as WebChromeClient's icon and title callbacks, for a
 * screen to implement.
 */
package com.drabetro.client.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page icon and title as BaseWebChromeClient receives them.
 */
public interface WebChromeClientListener {
    void onReceivedIcon(WebView view, Bitmap icon);

    void onReceivedTitle(WebView view, String title);
}
