/*
 * Answers a web page request by calling ActivityUtils.authentication with the given context;
 * params and callback are not read.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenApplyFormEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        ActivityUtils.authentication(context);
    }
}
