/*
 * Reads id and mp from the page's JSON and opens the detail screen for that item, with the content
 * type fixed to video. Parse errors are logged and no reply is sent.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenVideoDetailEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openDetail(context, params, "video");

    }

    private void openDetail(Context context, String result, String contentType) {
        try {
            JSONObject obj = JSONObject.parseObject(result);
            String id = obj.getString("id");
            // getBooleanValue yields false when mp is absent, so {"id":"42"} opens a non-mp
            // detail.
            boolean isMp = obj.getBooleanValue("mp");
            Intent intent = new Intent();
            DetailParams params = new DetailParams(isMp, id, contentType);
            ActivityUtils.startDetailActivity(context, intent, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
