package com.drabetro.client.ui.report.disclaimer;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.DisclaimerActivityXmlBinding;
import com.drabetro.client.ui.report.ReportRequest;

/**
 * Shows the reports' disclaimer (agreement) page that the CMS serves; the intent's "title" names it.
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
        if (title != null) {
            ((TextView) viewBinding.title.findViewById(android.R.id.title)).setText(title);
        }
        ReportRequest.getInstance(activity).reportDisclaimer(response -> {
            try {
                JSONObject object = JSON.parseObject(response);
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
