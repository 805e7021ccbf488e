/*
 * Common contract for the handlers asyncFunc delegates to, given the context, the full options and
 * the script callback.
 */
package com.drabetro.client.event.uni;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public abstract class UniSdkModuleInvoker {

    public abstract void invoke(Context context, JSONObject options, UniJSCallback callback);
}
