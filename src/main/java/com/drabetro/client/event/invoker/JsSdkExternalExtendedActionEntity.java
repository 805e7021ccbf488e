/*
 * Handles the page's generic extended action, whose JSON params carry an event name, and
 * getEqxiuUserCode is the only event acted on. For that event a signed-out user is sent to
 * one-click login without a dialog. A signed-in user instead triggers a GET of
 * /peony/v1/eqxiu/temporary/auth/code.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public class JsSdkExternalExtendedActionEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, final String params, String callback) {
        externalExtendedAction(context, params);
    }

    public void externalExtendedAction(final Context context, String params) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(params);
            String event = jsonObject.getString("event");
            // A missing or empty event ends the call without any action.
            if (StringUtils.isEmpty(event)) {
                return;
            }
            if (InvokerConfig.getEqxiuUserCode.equals(event)) {
                // When login is started, this call does not issue the auth-code request.
                if (!AccountUtils.isLogin(context)) {
                    OneClickLoginHelper.loginWithNoDialog(context);
                } else {
                    CloudBlobRequest.getInstance().getData("/peony/v1/eqxiu/temporary/auth/code", new Params(),
                            String.class, new CmsSubscriber<String>(context) {
                                @Override
                                public void onSuccess(String data) {

                                }

                                @Override
                                public void onFailure(String error) {

                                }
                            });
                }
            }
        } catch (Exception e) {
            // Malformed params land here and are only printed.
            e.printStackTrace();
        }
    }
}
