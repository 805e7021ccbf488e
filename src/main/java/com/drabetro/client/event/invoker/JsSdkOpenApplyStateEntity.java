/*
 * Refreshes the user's data and opens the state link screen when the web page asks. invoke first
 * requests user info through LoginRequest with a null callback, then has a new LoginPresent
 * refresh it. It starts the activity right away, without waiting for either request to finish.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.ui.login.LoginPresent;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenApplyStateEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        LoginRequest.getInstance(context).getUserInfo(null);
        refreshUserInfo(context);
        ActivityUtils.openStateLinkActivity(context);
    }

    private void refreshUserInfo(Context context) {
        LoginPresent loginPresent = new LoginPresent(context);
        loginPresent.refreshUserInfo();
    }
}
