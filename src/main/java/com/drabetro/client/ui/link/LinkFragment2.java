/*
 * Shows a web page from fragment arguments in a WebView whose height is reset to the page content
 * after each full load. initData reads the arguments, registers for bus events and builds the
 * clients. initView creates the WebViewJsManager, and afterInitView applies settings, adds the
 * bridge and loads linkUrl. When progress reaches 100, onPageFinished measures the page body,
 * sends font size and dark mode to the page and settles the loading view. The view client is then
 * swapped for one that opens other http links in a new LinkActivity.
 */
package com.drabetro.client.ui.link;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.databinding.FragmentLink2Binding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.manager.WebViewJsManager;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.utils.WebViewSettings;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.webview.BaseWebChromeClient;
import com.drabetro.client.webview.BaseWebViewClient;
import com.drabetro.common.FontUtils;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkFragment2 extends BaseFragment<FragmentLink2Binding> {

    protected String linkUrl;
    protected WebView webView;
    protected BaseWebChromeClient webChromeClient;
    protected BaseWebViewClient webViewClient;
    protected WebViewJsManager webViewJsManager;
    protected boolean hasTop;
    protected String contentType;
    protected MenuEntity menuEntity;

    /**
     * False until initView assigns webView, so this can be asked before the view exists.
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
            // No flag is set here, unlike LinkFragment, so links the reloaded page navigates to
            // are opened as usual.
            if (webViewJsManager != null) {
                //刷新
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
        // The font scale becomes a text zoom percentage, rounded: 1.3 gives 130.
        int textZoom = Math.round(fl.floatValue());
        if (this.viewBinding != null && this.viewBinding.webView != null && this.viewBinding.webView.getSettings() != null) {
            webView.getSettings().setTextZoom(textZoom);
        }
    }

    @Override
    protected void initData() {
        // Registration here is undone in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // contentType falls back to "h5". A null bundle leaves every field at its default.
            linkUrl = bundle.getString("linkUrl");
            hasTop = bundle.getBoolean("hasTop");
            contentType = bundle.getString("contentType", "h5");
            menuEntity = (MenuEntity) bundle.getSerializable("menuEntity");
        }

        webChromeClient = new BaseWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can reach 100 on every load and reload, so the height measurement and
                // the client swap repeat each time.
                if (newProgress >= 100) {
                    onPageFinished();
                    // This replaces the BaseWebViewClient set in afterInitView, so its error
                    // overrides no longer run after the first full load.
                    view.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            if (url != null && url.startsWith("http") && linkUrl != null && linkUrl.startsWith("http")) {
                                String thisUrl = url.substring(url.indexOf("://"), url.length());
                                String baseUrl = linkUrl.substring(linkUrl.indexOf("://"), linkUrl.length());
                                if (!thisUrl.equals(baseUrl)) {
                                    // Every http URL that differs from linkUrl opens a new
                                    // LinkActivity, with the URL also passed as postId.
                                    Intent intent = new Intent(activity, LinkActivity.class);
                                    intent.putExtra("title", "");
                                    intent.putExtra("linkUrl", url);
                                    intent.putExtra("unCanNext", true);
                                    intent.putExtra("postId", url);
                                    intent.putExtra("isFromLinkFragmentJump", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    activity.startActivity(intent);
                                }
                                // Returns true for all http URLs, so this WebView never leaves
                                // linkUrl by itself.
                                return true;
                            } else {
                                // Non-http schemes, or a null or non-http linkUrl, get the default
                                // handling.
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
                // Error loads still run onPageFinished, so the loading view is settled and the
                // height is measured anyway.
                LinkFragment2.this.onPageFinished();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                LinkFragment2.this.onPageFinished();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setBlackMode() {
        // Same exclusive theme order as LinkFragment: all-black, then list mode unless mournStyle
        // is 2, then unspecific mode darkening only the background when mournStyle is 1.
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
     * Needs webViewJsManager from initView. It may run several times per load, from full progress
     * and from both error callbacks.
     */
    protected void onPageFinished() {
        //获取用户信息
        if (webViewJsManager.isGetUserInfo) {
            webViewJsManager.getUserInfo();
        }
        // The page body height comes back as a string in CSS pixels and arrives later on a
        // callback, after the rest of this method has run.
        webView.evaluateJavascript("document.getElementsByTagName('body')[0].offsetHeight", s -> {
            try {
                // Converted to view pixels and padded by 10: a result "800" at scale 1.5 gives
                // 1200, so the height is set to 1210.
                int hei = (int) ( Integer.parseInt(s) * webView.getScale());
                int HEI=hei+10;
                Log.d("xjss", "onPageFinished: contentHeight--->"+HEI);
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.height=HEI;
                webView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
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
        stopRefreshEvent();
    }

    @Override
    protected void initView() {
        webView = viewBinding.webView;
        // Created before afterInitView, which exposes this instance to the page.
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
        // Retry reloads the original linkUrl, not the page currently shown.
        viewBinding.loadingView.setLoadClickListener(type -> {
            webView.loadUrl(linkUrl);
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
        // Bus events stop before the WebView is destroyed.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // reload repeats the current page; the height is measured again when it completes.
        if (webView != null) {
            webView.reload();
        }
    }

}
