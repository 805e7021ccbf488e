/*
 * Shows the account-cancellation notice in a WebView and, when the user taps the has-read control,
 * opens CancelAccountActivity for a result. A RESULT_OK result closes this notice as well. The
 * click listener set in afterInitView uses the intent and launcher that initData creates, so
 * initData must have run first.
 */
package com.drabetro.client.ui.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.databinding.ActivityCancelAccountNoticeBinding;
import com.drabetro.client.ui.login.CancelAccountActivity;
import com.drabetro.client.utils.WebViewSettings;

public class CancelAccountNoticeActivity extends BaseActivity<ActivityCancelAccountNoticeBinding> {

    private Intent intent;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void afterInitView() {

        viewBinding.titleView.setTitle(R.string.account_cancellation);

        viewBinding.tvHasReadNotice.setOnClickListener(view -> launcher.launch(intent));

        WebViewSettings.setWebViewSetting(viewBinding.webView);
        String url = APPConfig.getCancelAccountNoticeUrl(activity);
        viewBinding.webView.loadUrl(url);

    }

    @Override
    protected void initData() {
        intent = new Intent(activity, CancelAccountActivity.class);
        // AndroidX rejects result registration once the activity is started, so registration
        // belongs here rather than in the click handler. Any result code other than RESULT_OK
        // leaves the notice open for another try.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                finish();
            }
        });
    }
}
