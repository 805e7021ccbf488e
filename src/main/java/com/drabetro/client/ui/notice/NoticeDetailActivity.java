package com.drabetro.client.ui.notice;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.SystemNoticeInfo;
import com.drabetro.client.databinding.ActivityNoticeDetailBinding;
import com.drabetro.client.manager.WebViewJsManager;
import com.drabetro.client.ui.link.BaseLinkActivity;

public class NoticeDetailActivity extends BaseLinkActivity<ActivityNoticeDetailBinding> implements WebViewJsManager.JsCallback {
    private static final String TAG = "NoticeDetailActivity";
    private SystemNoticeInfo noticeInfo;

    @Override
    protected void initData() {
        super.initData();
        noticeInfo = (SystemNoticeInfo) getIntent().getSerializableExtra("SystemNoticeInfo");
    }

    @Override
    protected void initWebView() {
        webView = viewBinding.webView;
    }

    @Override
    protected void afterInitView() {
        webView.loadUrl(noticeInfo.contentLink);
        if (hideTitle) {
            viewBinding.titleView.setVisibility(View.GONE);
        }
        viewBinding.titleView.setTitle(title);
        if (webView == null) return;
        if (webViewJsManager != null) {
            webViewJsManager.setJsCallback(this);
        }
    }

    @Override
    protected void onPageFinished() {
        super.onPageFinished();
        viewBinding.loadingView.setLoadSuccessLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void callback(String type) {
        if (webView == null || noticeInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("system_article_title", noticeInfo.systemArticleTitle);
        data.put("content_link", noticeInfo.contentLink);
        data.put("notice_time_str", noticeInfo.noticeTimeStr);
        data.put("system_article_thumb", noticeInfo.systemArticleThumb);
        data.put("notice_time", noticeInfo.noticeTime);
        String dataStr =  "{\"data\":" + JSONObject.toJSONString(data) + ",\"code\":0}";
        // escaped so the JSON text survives inside a single-quoted JS string literal
        String escapedData = dataStr.replace("\\", "\\\\").replace("'", "\\'");
        webView.post(() -> {
            String callback = String.format("javascript:mcSdk.trigger('%s', '%s')", type, escapedData);
            webView.evaluateJavascript(callback, value -> {});
        });
    }
}
