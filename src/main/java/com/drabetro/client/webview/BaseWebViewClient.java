/*
 * Returns false for http, https, file, about and javascript URLs, and for null, so the WebView
 * loads them itself. Any other scheme becomes an ACTION_VIEW intent started from the stored
 * context. True is returned even when starting that intent throws, so such links are not loaded in
 * the view.
 */
package com.drabetro.client.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web pages load inside the view; links with another scheme (tel:, mailto:, app schemes) are
 * handed to the system, and dropped when no app takes them.
 */
public class BaseWebViewClient extends WebViewClient {
    protected Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://") || url.startsWith("about:") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
