/*
 * Handles a web page's request to log in. invoke starts a login flow without a dialog when the
 * account is not yet logged in. login runs a one-click token exchange and reports user info back
 * to the page. In login, control passes from the getToken callback to the oneKeyLogin result
 * callback. There, a zero code stores the returned user and token, then schedules a delayed
 * user-info reply.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

public class JsSdkJsLoginEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        boolean isLogin = AccountUtils.isLogin(context);
        if (!isLogin) {
            OneClickLoginHelper.loginWithNoDialog(context);
        }
    }

    /**
     * Chains two asynchronous callbacks: the key from getToken goes to oneKeyLogin, and that
     * call's result string alone decides what happens next.
     */
    public void login(Context context, final WebView webView, final String params, final boolean isThird) {
        OneClickLoginHelper.getToken(context, key -> {
            LoginRequest.getInstance(context).oneKeyLogin(key, result -> {
                try {
                    // Any parse failure or missing field lands in the empty catch, and a nonzero
                    // code simply ends, so on error the page gets no reply.
                    JSONObject resultJson = JSON.parseObject(result);
                    int code = resultJson.getIntValue("code");
                    if (code == 0) {
                        JSONObject object = resultJson.getJSONObject("data");
                        UserInfo userInfo = UserInfo.userFromJSON(object);
                        // The token is set on the blob request client before the user is saved, so
                        // requests made through it after this point carry the new login.
                        CloudBlobRequest.getInstance().setToken(userInfo.token);
                        AccountUtils.saveUserInfo(context, userInfo);
                        // After 1000 ms on the WebView's handler, isThird picks the third-party or
                        // regular user-info reply, and both receive the original params.
                        webView.postDelayed(() -> {
                            JsSdkGetUserInfo invoker = new JsSdkGetUserInfo();
                            if (isThird) {
                                invoker.getThirdUserInfo(webView, params, context);
                            } else {
                                invoker.getUserInfo(webView, params, context);
                            }
                        }, 1000);
                    }
                } catch (Exception ignored) {

                }
            });
        });
    }
}
