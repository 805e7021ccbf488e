/*
 * Builds DetailParams from options.params and starts the detail screen; it never replies to the
 * script, leaving that to the caller.
 */
package com.drabetro.client.event.uni;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.utils.ActivityUtils;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class UniSdkOpenDocDetail extends UniSdkModuleInvoker{

    @Override
    public void invoke(Context context, JSONObject options, UniJSCallback callback) {
        JSONObject params = options.getJSONObject("params");

        DetailParams detailParams = new DetailParams();
        detailParams.url = params.getString("content_link");
        detailParams.contentType = params.getString("series");
        detailParams.postId = params.getString("id");
        // mp defaults to false when the key is absent, while content_link, series and id are
        // copied as given and may be null.
        detailParams.isMp = params.containsKey("mp") ? params.getBooleanValue("mp") : false;
        ActivityUtils.startDetailActivity(context, new Intent(), detailParams);
    }
}
