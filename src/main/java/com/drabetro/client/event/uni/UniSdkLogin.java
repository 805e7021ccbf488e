/*
 * Handles a uni-app login request: when no user is logged in it opens PhoneLoginActivity and sends
 * no callback, otherwise it answers at once.
 */
package com.drabetro.client.event.uni;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.ui.login.PhoneLoginActivity;
import com.drabetro.client.utils.AccountUtils;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class UniSdkLogin extends UniSdkModuleInvoker {
    @Override
    public void invoke(Context context, JSONObject jsonObject, UniJSCallback callback) {
        if (!AccountUtils.isLogin(context)) {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            // SINGLE_TOP reuses the login screen if it is already on top instead of stacking
            // another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else {
            // The already-logged-in answer is code 0 with empty data and a message saying the user
            // is already logged in.
            JSONObject resultObject = new JSONObject();
            resultObject.put("code", 0);
            resultObject.put("data", new JSONObject());
            resultObject.put("message", "已经登录");
            callback.invoke(resultObject);
        }
    }
}
