/*
 * Opens a mini-program screen for the page: it parses the JSON params, reads app_id and version,
 * and passes them with a fresh Intent to ActivityUtils.startUniMpOpenActivity.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkAppletEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openUniApp(context, params);
    }

    private void openUniApp(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            String appletId = object.getString("app_id");
            String appletVersion = object.getString("version");
            ActivityUtils.startUniMpOpenActivity(context, new Intent(), appletId, appletVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
