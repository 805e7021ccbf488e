/*
 * Builds a new fastjson object with the common request fields: appid 1, platform "mobile" and the
 * device id that DeviceUtils gives for the context.
 */
package com.drabetro.ctmediacloud.config;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.DeviceUtils;

/**
 * 公共参数拼接
 */
public class APIUtils {

    public static JSONObject createBaseJsonObject(Context context) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appid", 1);
        jsonObject.put("platform", "mobile");
        jsonObject.put("device_id", DeviceUtils.getDeviceId(context));
        return jsonObject;
    }
}
