/*
 * Opens a blog home page for the user id at options.params.mp_user_id and never uses the callback.
 */
package com.drabetro.client.event.uni;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.ActivityUtils;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class UniSdkOpenBlogHomePage extends UniSdkModuleInvoker {
    @Override
    public void invoke(Context context, JSONObject options, UniJSCallback callback) {
        openOaUser(context, options);
    }
    /**
     * Any failure while reading the id, such as a missing params object, is only logged, and the
     * caller still reports success.
     */
    private void openOaUser(Context context, JSONObject params){
        try {
            JSONObject body = params.getJSONObject("params");
            String userId = body.getString("mp_user_id");
            Intent intent = new Intent();
            ActivityUtils.startBlogHomePageActivity(context, intent, userId);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
