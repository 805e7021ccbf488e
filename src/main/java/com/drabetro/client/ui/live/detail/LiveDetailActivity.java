/*
 * Shows a live stream's web page in a WebView and keeps that page supplied with a login token. The
 * launching Intent provides the link URL, title and thumbnail. The page can ask for a login
 * through the "loginRequest" bridge handler, which runs a one-click login, saves the user and then
 * fetches a token. A token is also fetched when the user is already logged in at start and
 * whenever a LoginEvent reports a login. The presenter delivers it, and refreshToken pushes it
 * into the page through onTokenInject. Back presses step through the WebView history before they
 * close the screen.
 */
package com.drabetro.client.ui.live.detail;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivityLiveDetailBinding;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.webview.BaseWebChromeClient;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDetailActivity extends BaseMvpActivity<ActivityLiveDetailBinding, LiveDetailContract.ILiveDetailPresenter> implements LiveDetailContract.ILiveDetailView {
    private String url;
    private String title;
    private String thumb;

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives login events
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            url = getIntent().getStringExtra("linkUrl");
            if (TextUtils.isEmpty(url)) {
                // A missing or empty linkUrl becomes "", so loadUrl never receives null.
                url = "";
            }
            title = getIntent().getStringExtra("title");
            thumb = getIntent().getStringExtra("thumb");
        }
    }

    @Override
    protected LiveDetailContract.ILiveDetailPresenter createPresenter() {
        return new LiveDetailPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(title);
        // canBack goes back one page when the WebView has history, and the screen only finishes
        // when there is none.
        viewBinding.titleView.setOnBackBtnClickListener(view -> {
            if (!canBack()) {
                finish();
            }
        });

        ImageView ivMore = viewBinding.titleView.getMoreView();
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setOnClickListener(view -> {
            // The share title uses the Intent title first, then the page's own title, and finally
            // "".
            String webTitle = !StringUtils.isEmpty(viewBinding.webView.getTitle()) ? viewBinding.webView.getTitle() : "";
            String title = !StringUtils.isEmpty(this.title) ? this.title : webTitle;
            // Shares the WebView's current URL, which can differ from the starting url after the
            // user navigates.
            ShareParams params = new ShareParams.Builder()
                    .shareUrl(viewBinding.webView.getUrl())
                    .title(title)
                    .thumb(!TextUtils.isEmpty(thumb) ? thumb : "")
                    .hasReportBtn(false)
                    .noFontSet(true)
                    .hidePosterBtn(true)
                    .build();
            ShareHelper.getInstance(activity).showShareDialog(activity, params);
        });
        // Passes every request to the default WebViewClient behaviour, so links load inside this
        // WebView.
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        viewBinding.webView.setWebChromeClient(
                new BaseWebChromeClient(activity) {
                    @Override
                    public boolean onBackPressed() {
                        return super.onBackPressed();
                    }
                }
        );
        viewBinding.webView.loadUrl(url);
        viewBinding.webView.callJsFunction("onLimitedMode");
        // login is posted with runOnUiThread, so it runs on the main thread whichever thread calls
        // the handler.
        viewBinding.webView.register("loginRequest", s -> {
            runOnUiThread(this::login);
            return true;
        });
        // A user who is already logged in gets a token injected right away, without waiting for a
        // LoginEvent.
        if (AccountUtils.isLogin(activity)) {
            getToken();
        }
        EventBus.getDefault().post(new FloatXfFunctionEvent(-1));
    }

    /**
     * Delivered on the main thread. A null event or a logout event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (event.isLoggedIn) {
            getToken();
        }
    }

    private void login() {
        // Chains three steps: get a one-click token, exchange it through oneKeyLogin, and parse
        // the reply. Only code 0 sets the CloudBlobRequest token, saves the UserInfo and fetches a
        // page token. Any other code, or any exception, does nothing, and the page is not told.
        OneClickLoginHelper.getToken(activity, token -> LoginRequest.getInstance(activity).oneKeyLogin(token, s -> {
            try {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    UserInfo info = UserInfo.userFromJSON(data);
                    CloudBlobRequest.getInstance().setToken(info.token);
                    AccountUtils.saveUserInfo(activity, info);
                    getToken();
                }
            } catch (Exception e) {
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the bridge handler when the screen is destroyed.
        if (viewBinding != null) {
            viewBinding.webView.unRegister("loginRequest");
        }
    }

    /**
     * Sends the token as a single {"token": ...} object. A failed fetch passes null through
     * unchanged, and the JavaScript callback's result is ignored.
     */
    private void refreshToken(String token) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        Object[] objs = new Object[]{jsonObject};
        viewBinding.webView.callJsFunction("onTokenInject", objs, (data, e) -> {
        });
    }

    private void getToken() {
        // Does nothing if no presenter exists.
        if (mPresenter != null) {
            mPresenter.getToken();
        }
    }

    @Override
    public void getTokenResult(String token) {
        refreshToken(token);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when canBack has just navigated the WebView back.
        // Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && canBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Has a side effect as well as a result: when history exists it navigates back before
     * returning true.
     */
    private boolean canBack() {
        if (viewBinding != null && viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {

    }
}
