/*
 * Lets the page ask for a runtime permission by type. invoke posts a JsPermissionEvent carrying
 * the type, callback and webView. The outcome is sent later through backPermissions or
 * callPermissionsFail as hasPermission true or false.
 */
package com.drabetro.client.event.invoker;

import android.Manifest;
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
        // Null or empty params give an empty type, which permissionOf maps to null; text that is
        // not JSON throws here, outside any try.
        String type = jsonObject != null ? jsonObject.getString("type") : "";
        EventBus.getDefault().post(new JsPermissionEvent(type, callback, webView));
    }

    /**
     * The runtime permission of a type the page names (camera, microphone, storage), or null.
     */
    public static String permissionOf(String type) {
        if ("camera".equals(type)) {
            return Manifest.permission.CAMERA;
        } else if ("microphone".equals(type)) {
            return Manifest.permission.RECORD_AUDIO;
        } else if ("storage".equals(type)) {
            return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return null;
    }

    /**
     * The callback is taken as an argument rather than from the field, so the reply goes to
     * whatever name the caller supplies.
     */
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
