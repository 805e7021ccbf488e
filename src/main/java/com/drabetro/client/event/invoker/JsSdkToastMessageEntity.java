/*
 * Shows the message field of the page's JSON as a custom toast. The toast is posted through
 * runOnUiThread, so it is shown on the main thread whichever thread invoke runs on.
 */
package com.drabetro.client.event.invoker;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.CustomToastUtils;

public class JsSdkToastMessageEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        // The context must be an Activity, otherwise this cast throws. Parsing is not wrapped in a
        // try, so null or bad JSON throws to the caller.
        Activity activity = (Activity) context;
        JSONObject obj = JSONObject.parseObject(params);
        String message = obj.getString("message");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToastUtils.show(context, message);
            }
        });
    }
}
