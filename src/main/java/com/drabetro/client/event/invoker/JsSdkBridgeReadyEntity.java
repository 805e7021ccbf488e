/*
 * Answers the page's bridge-ready handshake with code 0 and an empty data object, sent on the UI
 * thread to mcSdk.trigger under the page's callback name.
 */
package com.drabetro.client.event.invoker;

import android.app.Activity;
import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

public class JsSdkBridgeReadyEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        // context must be an Activity; anything else throws ClassCastException before any reply is
        // sent.
        Activity activity = (Activity) context;
        JSONObject data = new JSONObject();
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("data", data);
        jsonObject.put("code", 0);
        final String resultJson = JSONObject.toJSONString(jsonObject);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    // Unlike JsSdkInvoker.callback, the JSON is inserted unquoted, so the page
                    // receives an object with data {} and code 0 rather than a string.
                    webView.evaluateJavascript("javascript:mcSdk.trigger('" + callback + "', " + resultJson
                            + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
    }
}
