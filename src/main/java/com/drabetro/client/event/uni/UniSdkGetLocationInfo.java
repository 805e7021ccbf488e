/*
 * Answers a uni-app call with the location currently returned by LocationHelper's getLocationInfo.
 */
package com.drabetro.client.event.uni;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.drabetro.client.utils.Helper.LocationHelper;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class UniSdkGetLocationInfo extends UniSdkModuleInvoker{
    @Override
    public void invoke(Context context, JSONObject params, UniJSCallback callback) {
        sendResult(callback, LocationHelper.getInstance().getLocationInfo());
    }

    private void sendResult(UniJSCallback callback, AMapLocation location) {
        JSONObject jsonObject = new JSONObject();
        // The envelope always has code 0 and message "success"; only data.state tells whether a
        // location was available, with latitude and longitude added when it was.
        if (location == null) {
            jsonObject.put("state", false);
        } else {
            jsonObject.put("state", true);
            jsonObject.put("latitude", location.getLatitude());
            jsonObject.put("longitude", location.getLongitude());
        }
        JSONObject resultObject = new JSONObject();
        resultObject.put("code", 0);
        resultObject.put("data", jsonObject);
        resultObject.put("message", "success");
        callback.invoke(resultObject);
    }
}
