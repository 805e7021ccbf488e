/*
 * Opens an article detail screen described by the web page's params.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenDocDetailEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openDocDetail(context, params);
    }

    private void openDocDetail(Context context, String params) {
        DetailParams detailParams = new DetailParams();
        // As in the other handlers, malformed params are caught here and do not throw out of
        // invoke.
        try {
            JSONObject object = JSONObject.parseObject(params);
            // content_link becomes url, series becomes contentType and id becomes postId; each
            // missing key gives null.
            detailParams.url = object.getString("content_link");
            detailParams.contentType = object.getString("series");
            detailParams.postId = object.getString("id");
            // The containsKey check leaves isMp false when mp is absent, which matches what
            // getBooleanValue alone would return.
            detailParams.isMp = object.containsKey("mp") ? object.getBooleanValue("mp") : false;
            ActivityUtils.startDetailActivity(context, new Intent(), detailParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
