/*
 * Returns the current user's profile to a uni-app caller, preferring fresh data from the account
 * endpoint and falling back to the locally stored copy. invoke stores the caller's token on the
 * shared CloudBlobRequest before getUserInfo requests the account by userId. Every path answers
 * once with a code 0, "success" envelope whose data is built by InvokerConfig.configUserInfoJson,
 * so the caller cannot tell fresh data from the stored fallback.
 */
package com.drabetro.client.event.uni;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.invoker.InvokerConfig;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class UniSdkGetUserInfo extends UniSdkModuleInvoker {

    @Override
    public void invoke(Context context, JSONObject jsonObject, UniJSCallback callback) {
        // A missing token or userId is passed on as null; a null userId still yields a request
        // path ending in "null".
        String token = jsonObject.getString("token");
        CloudBlobRequest.getInstance().setToken(token);
        getUserInfo(callback,context,jsonObject.getString("userId"));
    }


    public void getUserInfo(UniJSCallback callback, Context context, String userId) {
        // 要先去更新信息
        CloudBlobRequest.getInstance().getData(
                "/peony/v1/account/" + userId,
                new Params(),
                String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onFailure(String error) {
                        JSONObject jsonObject = getUserInfoJsonString(context);
                        callback.invoke(jsonObject);
                    }
                    @Override
                    public void onSuccess(String results) {
                        try {
                            JSONObject dataJson = JSON.parseObject(results);
                            // Only a code of 0 counts as fresh data; the stored account is
                            // refreshed first so the local copy matches what is returned.
                            if (dataJson.getIntValue("code") == 0) {
                                JSONObject jsonObject = dataJson.getJSONObject("data");
                                UserInfo userInfo = UserInfo.userFromJSON(jsonObject);
                                AccountUtils.refreshUserInfo(context, userInfo);
                                JSONObject resultObject = new JSONObject();
                                resultObject.put("code", 0);
                                resultObject.put("data", InvokerConfig.configUserInfoJson(context, jsonObject, userInfo, false));
                                resultObject.put("message", "success");
                                callback.invoke(resultObject);
                            } else {
                                JSONObject jsonObject = getUserInfoJsonString(context);
                                callback.invoke(jsonObject);
                            }
                        } catch (Exception e) {
                            JSONObject jsonObject = getUserInfoJsonString(context);
                            callback.invoke(jsonObject);
                        }

                    }
                });
    }

    /**
     * Builds the fallback from the JSON and UserInfo that AccountUtils has stored; it returns a
     * full envelope object rather than a string.
     */
    public JSONObject getUserInfoJsonString(Context context) {
        String userInfoJson = AccountUtils.getUserInfoJson(context);
        UserInfo userInfo = AccountUtils.getUserInfo(context);

        JSONObject jsonObject = JSONObject.parseObject(userInfoJson);
        JSONObject resultObject = new JSONObject();
        resultObject.put("code", 0);
        resultObject.put("data", InvokerConfig.configUserInfoJson(context, jsonObject, userInfo, false));
        resultObject.put("message", "success");
        return resultObject;
    }
}
