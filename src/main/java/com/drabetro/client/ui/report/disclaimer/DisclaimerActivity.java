/*
 * Reads a "title" extra, then either loads a fixed H5 agreement page into the web view or asks
 * ReportRequest for disclaimer HTML and renders it. initData runs before afterInitView, so the
 * title is set before this choice is made.
 */
package com.drabetro.client.ui.report.disclaimer;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.DisclaimerActivityXmlBinding;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.utils.SwitchServerUtils;

/**
 * Shows the agreement that the intent's "title" names: the authentication service agreement (an H5
 * page, as the app's other agreements), else the reports' disclaimer that the CMS serves.
 */
public class DisclaimerActivity extends BaseActivity<DisclaimerActivityXmlBinding> {
    private String title;

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void afterInitView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // With no title extra, the toolbar keeps the title from its layout.
        if (title != null) {
            ((TextView) viewBinding.title.findViewById(android.R.id.title)).setText(title);
        }
        // The choice compares the title with a localized string, so callers must pass exactly that
        // text. A null or different title falls through to the disclaimer request.
        if (getString(R.string.authentication_service_agreement).equals(title)) {
            viewBinding.customWebView.loadUrl(SwitchServerUtils.getH5Domain(activity) + "/davmu/agreement/authentication_service");
            return;
        }
        ReportRequest.getInstance(activity).reportDisclaimer(response -> {
            try {
                JSONObject object = JSON.parseObject(response);
                // Only code 0 renders content. Any other code leaves the page blank. A parse error
                // or a missing "data" object is caught and only logged.
                if (object.getIntValue("code") == 0) {
                    String content = object.getJSONObject("data").getString("content");
                    viewBinding.customWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
