/*
 * Applies one fixed set of WebSettings to a given WebView and turns on third-party cookies for it.
 * A null view is ignored.
 */
package com.drabetro.client.utils;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.drabetro.common.FontUtils;

/**
 * The settings every H5 page of the app needs: scripts and DOM storage for the MediaClient bridge,
 * mixed content and third-party cookies for the CMS pages, and the app's font size as text zoom.
 */
public class WebViewSettings {

    @SuppressLint("SetJavaScriptEnabled")
    public static void setWebViewSetting(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        // Together with the wide view port, the page uses its viewport meta width and is zoomed
        // out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Media may start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets the WebView load some insecure content on a secure page, as the
        // WebView itself decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Cache use follows the HTTP cache headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // textZoom is a percentage, so a font size of 1.15 gives 115.
        settings.setTextZoom(Math.round(FontUtils.getFontSize(webView.getContext()) * 100));
        // Third-party cookie acceptance is set per WebView, so this must run for each instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }
}
