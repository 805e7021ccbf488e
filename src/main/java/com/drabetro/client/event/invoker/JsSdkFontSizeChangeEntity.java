/*
 * Handles the font-size change call with an invoke that does nothing with its arguments and sends
 * no reply.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

public class JsSdkFontSizeChangeEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
    }
}
