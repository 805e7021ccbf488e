/*
 * Asks the hosting LinkActivity to open its next screen; when the context is any other kind, the
 * request does nothing.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.drabetro.client.ui.link.LinkActivity;

public class JsSdkOpenNextContentEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        if (context instanceof LinkActivity) {
            ((LinkActivity) context).openNextActivity();
        }
    }
}
