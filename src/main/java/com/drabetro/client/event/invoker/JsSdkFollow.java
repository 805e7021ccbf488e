/*
 * Follows or unfollows a media account for the page, then replies with the user's stored profile,
 * whose is_follow flag reflects the new state.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.utils.AccountUtils;

public class JsSdkFollow extends JsSdkInvoker {
    @Override
    public void invoke(final Context context, final WebView webView, String params, final String callback) {
        JSONObject jsonObject = JSONObject.parseObject(params);
        int attention = jsonObject.getIntValue("attention");
        String mpUserId = jsonObject.getString("mp_user_id");
        // attention 0 means the page wants to follow: follow receives 0 and the reply has
        // is_follow true. Any other value, such as 1, sends 1 and gives is_follow false. A missing
        // attention reads as 0.
        boolean isFollow = attention == 0;
        BlogRequest.getInstance(context).follow(isFollow ? 0 : 1, mpUserId, response -> {
            JSONObject result = JSON.parseObject(response);
            int code = result.getIntValue("code");
            // Only a zero code produces a reply; any other code leaves the page without a
            // callback.
            if (code == 0) {
                String value = getUserInfo(context, isFollow);
                callback(webView, callback, value);
            }
        });
    }


    /**
     * Merges configUserInfoJson fields into the locally stored profile JSON; on any exception it
     * returns an empty string instead.
     */
    public String getUserInfo(Context context, boolean isFollow) {
        String userInfo = AccountUtils.getUserInfoJson(context);
        String jsonObjectResult;
        try {
            UserInfo userinfo = AccountUtils.getUserInfo(context);
            JSONObject jsonObject = JSONObject.parseObject(userInfo);
            jsonObject = InvokerConfig.configUserInfoJson(context, jsonObject, userinfo, isFollow);
            jsonObjectResult = JSONObject.toJSONString(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            jsonObjectResult = "";
        }
        return jsonObjectResult;
    }
}
