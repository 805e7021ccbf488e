/*
 * Hosts a web page given by fragment arguments in a WebView, and wires a JavaScript bridge, theme,
 * text zoom and a header spacer around it. initData reads the arguments, registers for bus events
 * and builds the chrome and view clients. initView sizes the header and creates the
 * WebViewJsManager, and afterInitView applies settings and loads linkUrl. Once a load reaches full
 * progress, onPageFinished sends user info, font size and dark mode to the page, and the view
 * client is swapped for one that opens other http links in a new LinkActivity. Login, font-change
 * and scan-result events arrive on the main thread and act on the same WebView.
 */
package com.drabetro.client.ui.link;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.AdHelper;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.databinding.FragmentLinkBinding;
import com.drabetro.client.event.JsSdkQrCodeEntity;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.invoker.JsSdkOpenScanCode;
import com.drabetro.client.manager.WebViewJsManager;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.utils.WebViewSettings;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.webview.BaseWebChromeClient;
import com.drabetro.client.webview.BaseWebViewClient;
import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.common.FontUtils;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.StatusBarHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkFragment extends BaseFragment<FragmentLinkBinding> {
    /**
     * Filled only by getDetail when the response code is 0; videoStatistics reads it and does
     * nothing while it is null.
     */
    private NewsDetailEntity mDetailEntity;
    protected String linkUrl;
    protected WebView webView;
    protected BaseWebChromeClient webChromeClient;
    protected BaseWebViewClient webViewClient;
    protected WebViewJsManager webViewJsManager;
    protected boolean hasTop;
    protected String contentType;
    protected MenuEntity menuEntity;
    private String postId;
    /**
     * Set by a login reload so that the first later navigation to a URL other than linkUrl is
     * swallowed instead of opening a new LinkActivity; that navigation clears it.
     */
    private boolean isFromLoginUpdate=false;
    /**
     * Captured when the fragment object is built, so videoStatistics measures time from
     * construction, not from page load.
     */
    private long currentTime = System.currentTimeMillis();
    /**
     * Read from the arguments with default 0; the value 1 makes the header spacer only as tall as
     * the status bar and forces it visible.
     */
    private int menuLevel;

    /**
     * False until initView assigns webView, so callers can ask this before the view exists.
     */
    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    /**
     * 告知JS app登录情况
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent entity) {
        if (entity == null) {
            return;
        }
        if (entity.isLoggedIn) {
            if (webViewJsManager != null) {
                //刷新
                isFromLoginUpdate = true;
                // Reloads linkUrl only once initView has created the bridge manager; the flag
                // makes the redirect check below ignore the next differing URL from this reload.
                webView.loadUrl(linkUrl);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent event) {
        if (event == null) return;
        //更改字体大小
        float percent = FontUtils.getFontSize(activity);
        Float fl = percent * 100;
        // The font scale becomes a WebView text zoom percentage, rounded: 1.15 gives 115, and
        // 0.875 gives 88 because 87.5 rounds up.
        int textZoom = Math.round(fl.floatValue());
        if (this.viewBinding != null && this.viewBinding.webView != null && this.viewBinding.webView.getSettings() != null) {
            webView.getSettings().setTextZoom(textZoom);
        }
    }

    /**
     * 把扫码结果回调给JS
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JsSdkQrCodeEntity entity) {
        if (entity == null) {
            return;
        }
        // Hands the scan result to the page through the JavaScript callback named in the event.
        JsSdkOpenScanCode jsOpenScanCode = new JsSdkOpenScanCode();
        jsOpenScanCode.openScanCodeCallback(webView, entity.getCallback(), entity.getResult());
    }

    @Override
    protected void initData() {
        // Registration here is undone in onDestroy; the three onMessageEvent overloads are the
        // subscribers.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // contentType falls back to "h5"; the other keys stay null, false or 0 when missing,
            // and a null bundle leaves every field at its default.
            menuLevel = bundle.getInt("menuLevel", 0);
            linkUrl = bundle.getString("linkUrl");
            hasTop = bundle.getBoolean("hasTop");
            contentType = bundle.getString("contentType", "h5");
            postId = bundle.getString("postId");
            menuEntity = (MenuEntity) bundle.getSerializable("menuEntity");
        }

        webChromeClient = new BaseWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can reach 100 on every load, reload and login refresh, so
                // onPageFinished and the client swap below run each time, not just once.
                if (newProgress >= 100) {
                    onPageFinished();
                    // This replaces the BaseWebViewClient set in afterInitView, so after the first
                    // full load its onReceivedError and onReceivedSslError overrides no longer
                    // run.
                    view.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            if (url != null && url.startsWith("http") && linkUrl != null && linkUrl.startsWith("http")) {
                                String thisUrl = url.substring(url.indexOf("://"), url.length());
                                String baseUrl = linkUrl.substring(linkUrl.indexOf("://"), linkUrl.length());
                                if (!thisUrl.equals(baseUrl)) {
                                    // After a login reload, one differing URL is absorbed here;
                                    // later ones open normally again.
                                    if (isFromLoginUpdate) {
                                        isFromLoginUpdate = false;
                                    } else {
                                        Intent intent = new Intent(activity, LinkActivity.class);
                                        intent.putExtra("title", "");
                                        intent.putExtra("linkUrl", url);
                                        intent.putExtra("unCanNext", true);
                                        // The target URL is also passed as the new screen's
                                        // postId.
                                        intent.putExtra("postId", url);
                                        intent.putExtra("isFromLinkFragmentJump", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        activity.startActivity(intent);
                                    }
                                }
                                // Returns true for every http URL, so this WebView never navigates
                                // by itself, and a link equal to linkUrl is simply dropped.
                                return true;
                            } else {
                                // Non-http schemes, or a null or non-http linkUrl, go to the
                                // default WebViewClient handling.
                                return super.shouldOverrideUrlLoading(view, url);
                            }
                        }
                    });
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("xjs", "onConsoleMessage: =========---------==>" + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        };

        webViewClient = new BaseWebViewClient(activity) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A failed load still runs onPageFinished, so the loading view and the refresh
                // state are settled either way.
                LinkFragment.this.onPageFinished();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                LinkFragment.this.onPageFinished();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setBlackMode() {
        // The branches are exclusive and checked in order. All-black darkens the background and
        // the page. List mode darkens both unless mournStyle is 2. Unspecific mode darkens only
        // the background, and only when mournStyle is 1.
        if (AppData.isBlackThemeAll(activity)) {
            //全黑色调
            ViewUtils.setBlackMode(viewBinding.fragBgView);
            ViewUtils.setBlackMode(viewBinding.webView);
        } else if (AppData.isBlackThemeList(activity)) {
            //频道内容黑色调，服务专题不黑色调
            if (2 != mournStyle) {
                ViewUtils.setBlackMode(viewBinding.fragBgView);
                ViewUtils.setBlackMode(viewBinding.webView);
            }
        } else if (AppData.isBlackThemeUnspecific(activity)) {
            //频道名称用黑白图标、内容不黑色调
            if (1 == mournStyle) {
                ViewUtils.setBlackMode(viewBinding.fragBgView);
            }
        }
    }

    /**
     * 动态设置headerBgView的高度
     */
    private void setHeaderBgHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.headerBgView.getLayoutParams();
        int height;
        // isShowMain 0 gives height 0, and 1 gives status bar plus header. Any other value,
        // including a null menuEntity, also adds the two-row navigation height.
        if (menuEntity != null && menuEntity.isShowMain == 0) {
            height = 0;
        } else if (menuEntity != null && menuEntity.isShowMain == 1) {
            height = StatusBarHelper.getStatusBarHeight(activity) + UIUtil.getHeaderViewHeight(activity);
        } else {
            height = StatusBarHelper.getStatusBarHeight(activity) + UIUtil.getHeaderViewHeight(activity) + UIUtil.getTwoRowNavigationHeight(activity);
        }
        // menuLevel 1 replaces the computed height with the status bar height alone.
        if (menuLevel == 1) {
            layoutParams.height = StatusBarHelper.getStatusBarHeight(activity);
        } else {
            layoutParams.height = height;
        }

        viewBinding.headerBgView.setLayoutParams(layoutParams);

        if (hasTop) {
            viewBinding.headerBgView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.headerBgView.setVisibility(View.GONE);
        }
        if (menuLevel == 1) {
            // For menuLevel 1 the layout gets a solid black or white background by night mode, and
            // the spacer is shown even when hasTop is false.
            viewBinding.rlLayout.setBackgroundColor(ContextCompat.getColor(this.activity, NightModeUtil.isDark(this.activity) ? R.color.black : R.color.white));
            viewBinding.headerBgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs webViewJsManager from initView. It is called on full progress and from both error
     * callbacks, so it may run several times per load. It tells the page the current font size and
     * "dark" or "light", then shows the content or a no-network screen based on connectivity at
     * that moment.
     */
    protected void onPageFinished() {
        //获取用户信息
        if (webViewJsManager.isGetUserInfo) {
            webViewJsManager.getUserInfo();
        }
        //设置当前字体大小
        webViewJsManager.setFontSize(FontUtils.getFontSize(activity));
        webViewJsManager.setDartMode(NightModeUtil.isDark(activity) ? "dark" : "light");
        //加载成功
        if (NetworkUtil.isNetworkAvailable(activity)) {
            viewBinding.loadingView.setLoadSuccessLayout();
        } else {
            //没有网络
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
        }
        // Ends the refresh state whichever branch ran above; this pairs with onRefresh, which
        // reloads the page.
        stopRefreshEvent();
    }

    @Override
    protected void initView() {
        setHeaderBgHeight();
        webView = viewBinding.webView;
        // Created before afterInitView, which registers this same instance as the page bridge.
        webViewJsManager = new WebViewJsManager(activity, webView, this);
    }


    @Override
    protected void afterInitView() {
        setBlackMode();
        WebViewSettings.setWebViewSetting(webView);
        // Pages reach the manager as MediaClient; adding it before loadUrl makes it available to
        // the first page.
        webView.addJavascriptInterface(webViewJsManager, "MediaClient");
        webView.loadUrl(linkUrl);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // Retry from the loading view reloads the original linkUrl, not the page currently shown.
        viewBinding.loadingView.setLoadClickListener(type -> {
            webView.loadUrl(linkUrl);
        });
        if (menuEntity != null) {
            // Ads are requested only when a menu entry is known, keyed by its id.
            AdHelper.getAd(activity, false, menuEntity.id, viewBinding.floatDialogView);
        }
    }

    public void getDetail(String itemId, String type) {
        // The request is asynchronous, so mDetailEntity changes later and only for code 0; a parse
        // error is printed and keeps the earlier value.
        DetailRequest.getInstance(activity).getDetail(false, itemId, type, json -> {
            try {
                JSONObject jsonObject = JSON.parseObject(json);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    mDetailEntity = NewsDetailEntity.createNewsDetailEntityFromJson(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        // Each tab resume with a non-empty trackId sends one click statistic.
        if (menuEntity != null && menuEntity.trackId != null && !StringUtils.isEmpty(menuEntity.trackId)) {
            StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntity.trackId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and before the WebView is destroyed, so bus events stop
        // reaching this fragment first.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }


    private void videoStatistics() {
        //时长 = (存储时间-初始时间)/1000(毫秒)
        long time = (System.currentTimeMillis() - currentTime) / 1000;
        // Needs a detail loaded by getDetail; the read-duration statistic is sent only when its
        // trackId is non-empty.
        if (mDetailEntity != null) {
            //视频统计
            DetailRequest.getInstance(activity.getApplicationContext())
                    .videoStatistics(mDetailEntity.mp, time,
                            mDetailEntity.postId, null);
            if (!StringUtils.isEmpty(mDetailEntity.trackId)) {
                StatisticalUtils.getInstance().StatisticalTJReadDuration(activity, mDetailEntity.trackId, time);
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (webView != null) {
            // reload repeats the current page, which may differ from linkUrl, unlike the retry and
            // login paths.
            webView.reload();
        }
    }

}
