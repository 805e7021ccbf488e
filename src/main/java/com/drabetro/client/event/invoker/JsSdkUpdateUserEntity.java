/*
 * Saves user info sent by the page. When the JSON has code 0, the data object becomes a UserInfo,
 * its token is set on the blob request client, and the account is saved. Any other code is
 * ignored. Any exception, such as one from a missing data object, is swallowed, and no reply is
 * sent.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

public class JsSdkUpdateUserEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        saveUserInfo(context, params);
    }

    public void saveUserInfo(final Context context, String result) {
        try {
            JSONObject object = JSON.parseObject(result);
            int status = object.getIntValue("code");
            if (status == 0) {
                JSONObject userObject = object.getJSONObject("data");
                UserInfo userInfo = UserInfo.userFromJSON(userObject);
                // The token is applied before the account is saved, so the client already uses the
                // new token even if saving then throws.
                CloudBlobRequest.getInstance().setToken(userInfo.token);
                AccountUtils.saveUserInfo(context, userInfo);
            }
        } catch (Exception ignored) {

        }
    }
}
