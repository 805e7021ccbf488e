/*
 * Opens political content in the link screen, with the fixed link type politicalDetail and the URL
 * from content_link.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenPoliticalEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openPoliticalLinkActivity(context, params);
    }

    public void openPoliticalLinkActivity(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            DetailParams linkParams = new DetailParams();
            // A missing content_link gives a null url. Parse failures are printed, and nothing is
            // sent back through the callback, which this handler does not read.
            linkParams.url = object.getString("content_link");
            linkParams.linkType = "politicalDetail";
            //是否可以再跳转页面
            linkParams.unCanNext = true;
            ActivityUtils.openLinkActivity(context, new Intent(), linkParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
