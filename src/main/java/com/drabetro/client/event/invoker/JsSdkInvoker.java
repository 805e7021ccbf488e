/*
 * Base for every page-to-app call handler: subclasses implement invoke, and callback sends a
 * result back by wrapping data in a code-0 object and running mcSdk.trigger through the WebView's
 * post.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

public abstract class JsSdkInvoker {
    public abstract void invoke(Context context, WebView webView, String params, String callback);

    public void callback(final WebView webView, final String callback, final String data) {
        if (webView != null) {
            // data is spliced in as raw text, so it must already be valid JSON; a null WebView
            // means no reply at all.
            String successStr = "{\"data\":" + data + ",\"code\":0}";
            // escape for embedding inside a single-quoted JS string literal
            final String result = successStr.replace("\\", "\\\\").replace("'", "\\'");
            webView.post(() -> webView.evaluateJavascript("javascript:mcSdk.trigger('" + callback + "', '" + result + "')",
                    result1 -> {
                    }));
        }
    }
}
