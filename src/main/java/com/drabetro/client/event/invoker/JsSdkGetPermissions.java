package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.event.JsPermissionEvent;

import org.greenrobot.eventbus.EventBus;

public class JsSdkGetPermissions extends JsSdkInvoker {
    public String callback;

    @Override
    public void invoke(Context context, final WebView webView, String params, String callback) {
        this.callback = callback;
        JSONObject jsonObject = JSONObject.parseObject(params);
        String type = jsonObject != null ? jsonObject.getString("type") : "";
        EventBus.getDefault().post(new JsPermissionEvent(type, callback));
    }

    public void backPermissions(final WebView webView, String callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hasPermission", true);
        callback(webView, callback, JSONObject.toJSONString(jsonObject));
    }


    public void callPermissionsFail(final WebView webView, String callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hasPermission", false);
        callback(webView, callback, JSONObject.toJSONString(jsonObject));
    }
}
