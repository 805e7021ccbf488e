/*
 * Shows the privacy page by handing the layout's WebView to BaseLinkActivity and titling the bar
 * with the base class's title.
 */
package com.drabetro.client.ui.mine;

import com.drabetro.client.databinding.ActivityPrivacyBinding;
import com.drabetro.client.ui.link.BaseLinkActivity;

public class PrivacyActivity extends BaseLinkActivity<ActivityPrivacyBinding> {

    @Override
    protected void initWebView() {
        webView = viewBinding.webView;
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(title);
    }
}
