/*
 * Serves the page's location request. With fine-location permission it starts LocationHelper and
 * replies when the listener reports. Without permission it posts a JsPermissionEvent, and the
 * request then waits for backPermissions or callPermissionsFail. Every reply carries a state flag,
 * plus coordinates and address parts on success or msg and error details on failure.
 */
package com.drabetro.client.event.invoker;

import android.Manifest;
import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.drabetro.client.R;
import com.drabetro.client.event.JsPermissionEvent;
import com.drabetro.client.utils.Helper.LocationHelper;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class JsSdkGetLocationInfo extends JsSdkInvoker {
    /**
     * Callback name of the latest request; each entry point overwrites it and the listener reads
     * it only when a fix arrives, so overlapping requests all answer the most recent one.
     */
    public String callback;

    @Override
    public void invoke(Context context, final WebView webView, String params, String callback) {
        this.callback = callback;
        try {
            if (StringUtils.isEmpty("AMAP_KEY_PLACEHOLDER")) {
                sendFailResult(webView, context.getString(R.string.no_location_key));
                return;
            }
            boolean hasPermissions = EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasPermissions) {
                requestLocation(context, webView);
            } else {
                // No reply is sent here; the request waits until backPermissions or
                // callPermissionsFail sets the callback again.
                EventBus.getDefault().post(new JsPermissionEvent("location", callback, webView));
            }
        } catch (Exception e) {
            sendFailResult(webView, context.getString(R.string.other));
        }
    }

    private void requestLocation(Context context, final WebView webView) {
        LocationHelper.getInstance()
                .startLocation();
        LocationHelper.getInstance()
                .setOnLocationChangedListener(aMapLocation -> {
                    // A null fix counts as failure; a non-null fix always goes to sendResult, even
                    // when its error code reports failure.
                    if (aMapLocation == null) {
                        sendFailResult(webView, context.getString(R.string.other));
                        return;
                    }
                    sendResult(context, webView, aMapLocation);
                });
    }

    private void sendResult(Context context, WebView webView, AMapLocation aMapLocation) {
        JSONObject jsonObject = new JSONObject();
        // A fix whose error code is not LOCATION_SUCCESS becomes state false, with that code
        // copied as is into errorCode alongside errorInfo.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            jsonObject.put("state", true);
            jsonObject.put("latitude", aMapLocation.getLatitude());
            jsonObject.put("longitude", aMapLocation.getLongitude());
            jsonObject.put("address", aMapLocation.getAddress());
            jsonObject.put("country", aMapLocation.getCountry());
            jsonObject.put("city", aMapLocation.getCity());
            jsonObject.put("district", aMapLocation.getDistrict());
        } else {
            jsonObject.put("state", false);
            jsonObject.put("msg", context.getString(R.string.amap_location_error));
            jsonObject.put("errorInfo", aMapLocation.getErrorInfo());
            jsonObject.put("errorCode", aMapLocation.getErrorCode());
        }
        callback(webView, callback, JSONObject.toJSONString(jsonObject));
    }

    private void sendFailResult(WebView webView, String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("state", false);
        jsonObject.put("msg", errorMsg);
        callback(webView, callback, JSONObject.toJSONString(jsonObject));
    }

    /**
     * Runs once permission is granted; it restores the callback field before starting location, so
     * the eventual fix answers this request.
     */
    public void backPermissions(Context context, final WebView webView, String callback) {
        this.callback = callback;
        requestLocation(context, webView);
    }

    public void callPermissionsFail(Context context, WebView webView, String callback) {
        this.callback = callback;
        sendFailResult(webView, context.getString(R.string.no_location_permission));
    }
}
