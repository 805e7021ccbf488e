/*
 * Opens a live-stream detail in the link screen, using the URL the web page passes under
 * liveDetailUrl.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenLiveDetailEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openLiveDetailActivity(context, params);
    }

    public void openLiveDetailActivity(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            DetailParams linkParams = new DetailParams();
            linkParams.url = object.getString("liveDetailUrl");
            // isLive and unCanNext are fixed, so only the URL varies between calls; a missing
            // liveDetailUrl passes a null url to openLinkActivity.
            linkParams.isLive = true;
            //是否可以再跳转页面
            linkParams.unCanNext = true;
            ActivityUtils.openLinkActivity(context, new Intent(), linkParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
