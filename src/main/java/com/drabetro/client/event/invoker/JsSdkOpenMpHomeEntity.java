/*
 * Opens the common activity of type 9 with an empty intent, the same type the built-in app handler
 * uses for maavd; params are ignored.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenMpHomeEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {

        ActivityUtils.startCommonActivity(context, new Intent(), 9);
    }
}
