/*
 * Handles a user update sent from the script. For a code-0 payload it parses the user from data,
 * sets its token on CloudBlobRequest and stores the account. It then lets UniSdkGetUserInfo answer
 * the callback for that user id.
 */
package com.drabetro.client.event.uni;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class UniSdkUpdateUserInfo extends UniSdkModuleInvoker {
    @Override
    public void invoke(Context context, JSONObject options, UniJSCallback callback) {
        saveUserInfo(context, options, callback);
    }
    public void saveUserInfo(Context context, JSONObject options, UniJSCallback callback){
        try {
            int code = options.getIntValue("code");
            // Any other code sends no reply. An exception while parsing or saving is only logged
            // and also leaves the script without an answer.
            if (code == 0){
                JSONObject data = options.getJSONObject("data");
                UserInfo userInfo = UserInfo.userFromJSON(data);
                CloudBlobRequest.getInstance().setToken(userInfo.token);
                AccountUtils.saveUserInfo(context, userInfo);
                new UniSdkGetUserInfo().getUserInfo(callback, context, userInfo.userId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
