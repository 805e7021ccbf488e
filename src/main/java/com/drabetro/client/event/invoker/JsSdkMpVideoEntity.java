/*
 * Opens a video detail screen from the web page's JSON params, copying the id and the mp flag into
 * VideoParams.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkMpVideoEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openBlogVideoDetail(context, params);
    }


    private void openBlogVideoDetail(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            String blogId = object.getString("id");
            // getBooleanValue gives false when mp is absent, so a missing flag opens the non-mp
            // variant.
            boolean isMp = object.getBooleanValue("mp");
            VideoParams videoParams = new VideoParams();
            videoParams.blogId = blogId;
            videoParams.isMp = isMp;
            ActivityUtils.openBlogVideoDetail(context, new Intent(), videoParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
