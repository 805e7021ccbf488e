/*
 * Opens a blog home page for the user id the web page supplies.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenBlogHomePageEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openOaUser(context, params);
    }

    private void openOaUser(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            // The id comes from the mp_user_id key. If the key is absent, getString returns null
            // and that null is passed on; unparsable params are caught and printed.
            String userId = object.getString("mp_user_id");
            ActivityUtils.startBlogHomePageActivity(context, new Intent(), userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
