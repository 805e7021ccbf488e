/*
 * Opens the privacy policy in the privacy screen, using the privacy URL from app config and the
 * localized privacy title. The page's params and callback are unused, and nothing is returned to
 * the page.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.drabetro.client.R;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.ui.mine.PrivacyActivity;
import com.drabetro.client.utils.AnimationUtil;

public class JsSdkOpenUserPrivacy extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openUserPrivacy(context);
    }

    public void openUserPrivacy(Context context) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("linkUrl", APPConfig.getPrivacyUrl(context));
        intent.putExtra("title", context.getString(R.string.privacy_label));
        // The intent is passed to the animation helper with the slide-in transition, and no other
        // call here launches it.
        AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);

    }
}
