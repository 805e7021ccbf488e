/*
 * Opens the agreement page in the privacy screen, using the URL from app config and a localized
 * title. The page's params and callback are ignored, and no reply is sent.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.drabetro.client.R;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.ui.mine.PrivacyActivity;
import com.drabetro.client.utils.AnimationUtil;

public class JsSdkOpenUserAgreement extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openUserAgreement(context);
    }

    public void openUserAgreement(Context context) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("linkUrl", APPConfig.getAgreementUrl(context));
        intent.putExtra("title", context.getString(R.string.agreement_label));
        // Nothing else here starts the screen; the intent goes only to the animation helper
        // together with the slide transition.
        AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
    }
}
