/*
 * Opens the scanner screen for a web page, passing along the callback name, the scan-from-picture
 * switch and frame size extras, and later wraps the scanned text as {"data": ...} for that
 * callback. The two methods share no state. Whatever receives the scan result must call
 * openScanCodeCallback with the web view and the callback name the intent carried.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.ui.scan.FiveScannerActivity;
import com.drabetro.common.StringUtils;

public class JsSdkOpenScanCode extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        Intent intent = new Intent(context, FiveScannerActivity.class);
        intent.putExtra("isFromJsSdk", true);
        intent.putExtra("callback", callback);
        intent.putExtra("is_enable_scan_from_pic", true);
        intent.putExtra("scan_frame_top_padding", context.getResources().getDimensionPixelSize(R.dimen.DIMEN_180DP));
        intent.putExtra("scan_frame_width", context.getResources().getDimensionPixelSize(R.dimen.DIMEN_200DP));
        intent.putExtra("scan_frame_height", context.getResources().getDimensionPixelSize(R.dimen.DIMEN_200DP));
        context.startActivity(intent);
    }

    public void openScanCodeCallback(WebView webView, String callback, String data) {
        // With no callback name there is nowhere to reply, so the scanned data is dropped.
        if (StringUtils.isEmpty(callback)) return;
        JSONObject object = new JSONObject();
        object.put("data", data);
        callback(webView, callback, JSONObject.toJSONString(object));
    }
}
