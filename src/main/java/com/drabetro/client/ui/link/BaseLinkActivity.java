/*
 * Wires a subclass's WebView into a shared setup. initData reads the extras, calls initWebView,
 * then applies WebViewSettings, the JavaScript bridge and the chrome and view clients;
 * afterInitView then loads linkUrl. Everything after initWebView is skipped when it leaves webView
 * null, and every later step checks for that. The view client forwards each page finish to the
 * onPageFinished hook, which subclasses can override, and the key and destroy handlers unwind
 * fullscreen video, page history and the WebView itself.
 */
package com.drabetro.client.ui.link;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.manager.WebViewJsManager;
import com.drabetro.client.utils.WebViewSettings;
import com.drabetro.client.webview.BaseWebChromeClient;
import com.drabetro.client.webview.BaseWebViewClient;
import com.drabetro.common.FontUtils;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.StringUtils;

/**
 * Base of the screens that show one web page: the subclass hands over its layout's WebView in
 * initWebView; this class sets it up with the "MediaClient" bridge during initData, loads the
 * "linkUrl" extra in afterInitView, and tells the page the user, font size and colour mode once it
 * has loaded. Extras: linkUrl, title, hideTitle.
 */
public abstract class BaseLinkActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    protected WebView webView;
    protected WebViewJsManager webViewJsManager;
    protected BaseWebChromeClient webChromeClient;
    protected BaseWebViewClient webViewClient;
    protected String linkUrl;
    protected String title;
    protected boolean hideTitle;

    /**
     * Sets webView to the layout's web view.
     */
    protected abstract void initWebView();

    /**
     * A subclass that calls super.initData before its own steps can still adjust linkUrl and
     * title, because afterInitView reads them later.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            linkUrl = intent.getStringExtra("linkUrl");
            title = intent.getStringExtra("title");
            hideTitle = intent.getBooleanExtra("hideTitle", false);
        }
        // The subclass must assign webView here; settings and clients are applied to whatever view
        // it assigned.
        initWebView();
        if (webView == null) {
            return;
        }
        WebViewSettings.setWebViewSetting(webView);
        webViewJsManager = new WebViewJsManager(activity, webView);
        // Pages reach the WebViewJsManager under the JavaScript name MediaClient, and the same
        // manager pushes the user, font size and colour mode back to the page.
        webView.addJavascriptInterface(webViewJsManager, "MediaClient");
        webChromeClient = new BaseWebChromeClient(activity);
        // An anonymous client subclass routes onPageFinished to this activity's hook, so
        // subclasses override the hook rather than the client.
        webViewClient = new BaseWebViewClient(activity) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                BaseLinkActivity.this.onPageFinished();
            }
        };
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    protected void afterInitView() {
        // Nothing is loaded for a null or empty linkUrl.
        if (webView != null && !StringUtils.isEmpty(linkUrl)) {
            webView.loadUrl(linkUrl);
        }
    }

    /**
     * The page has loaded: it gets the user again if it asked before, and the font size and mode.
     */
    protected void onPageFinished() {
        // The manager is null when no WebView was set up, and then there is no page to inform.
        if (webViewJsManager == null) {
            return;
        }
        if (webViewJsManager.isGetUserInfo) {
            webViewJsManager.getUserInfo();
        }
        webViewJsManager.setFontSize(FontUtils.getFontSize(activity));
        // The page receives DART_MODE or LIGHT_MODE, depending on the current night mode.
        webViewJsManager.setDartMode(NightModeUtil.isDark(activity) ? NightModeUtil.DART_MODE : NightModeUtil.LIGHT_MODE);
    }

    /**
     * Back closes a fullscreen video first, then goes back in the page's history, then closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webChromeClient != null && webChromeClient.onBackPressed()) {
                return true;
            }
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView; no call may be made on webView after this.
        if (webView != null) {
            webView.destroy();
        }
    }
}
