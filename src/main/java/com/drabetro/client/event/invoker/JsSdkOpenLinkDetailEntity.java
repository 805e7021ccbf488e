/*
 * Opens the in-app link screen with display flags taken from the web page's params.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenLinkDetailEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openLinkActivity(context, params);
    }

    public void openLinkActivity(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            DetailParams linkParams = new DetailParams();
            linkParams.linkType = object.getString("type");
            linkParams.url = object.getString("link");
            // A missing tool reads as false, so the more menu is hidden. hideTitle is true only
            // when nav is present and false, so the title shows when nav is absent.
            linkParams.hideMore = !object.getBooleanValue("tool");
            linkParams.hideTitle = object.containsKey("nav") && !object.getBooleanValue("nav");
            linkParams.capsule = object.getBooleanValue("capsule");
            // Set unconditionally, as in the live and political handlers.
            linkParams.unCanNext = true;
            ActivityUtils.openLinkActivity(context, new Intent(), linkParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
