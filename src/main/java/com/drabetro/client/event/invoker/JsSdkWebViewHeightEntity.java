/*
 * Resizes the hosting WebView to a height the page asks for, given in dp under "height" in the
 * params JSON; no callback is sent.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.DeviceUtils;

public class JsSdkWebViewHeightEntity extends JsSdkInvoker {


    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        setWebViewHeight(webView,context,params);
    }

    private void setWebViewHeight(WebView webView, Context context, String params) {
        if (webView == null) {
            return;
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(params);
            // A missing height reads as 0, so the WebView collapses to 0 px; the dp value is
            // converted to pixels by DeviceUtils.dip2px.
            float height = jsonObject.getFloatValue("height");
            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            layoutParams.height = DeviceUtils.dip2px(context, height);
            // The new params are applied through post, so the change is queued on the WebView's
            // message loop.
            webView.post(() -> webView.setLayoutParams(layoutParams));
        } catch (Exception e) {
            // Malformed params or a WebView without layout params are only logged.
            e.printStackTrace();
        }

    }

}
