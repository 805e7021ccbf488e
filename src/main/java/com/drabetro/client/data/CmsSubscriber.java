/*
 * Base subscriber for the request wrappers: it keeps an application context, ends a request early
 * through onCompleted when that context is null or the network is down, and turns a failure
 * Throwable into a message for the subclass's onFailure(String).
 */
package com.drabetro.client.data;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONException;
import com.drabetro.client.R;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.ctmediacloud.base.BaseSubscriber;
import com.drabetro.ctmediacloud.base.CmsException;

public abstract class CmsSubscriber<T> extends BaseSubscriber<T> {

    public abstract void onSuccess(T t);
    public abstract void onFailure(String msg);

    public CmsSubscriber(Context context){
        this.mApplicationContext = context.getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mApplicationContext == null){
            onCompleted();
            return;
        }
        if(!NetworkUtil.isNetworkAvailable(mApplicationContext)){
            onCompleted();
            // The offline toast shows only if over 60000 ms passed since the last recorded offline
            // attempt; each attempt rewrites the time, so retries every 30 seconds never toast
            // again.
            if (System.currentTimeMillis() - SharedPreferencesHelper.getInstance(mApplicationContext).getKeyLongValue("noNetTime",0) > 60000)
            {
                Toast.makeText(mApplicationContext, R.string.nonet, Toast.LENGTH_LONG).show();
            }
            SharedPreferencesHelper.getInstance(mApplicationContext).saveKey("noNetTime", System.currentTimeMillis());
            return;
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // JSON parse errors become the parsefail string; a CmsException reports its wrapped
        // throwable's message.
        if(e instanceof JSONException){
            onFailure(mApplicationContext.getString(R.string.parsefail));
        }else if(e instanceof CmsException){
            String message = ((CmsException)e).getThrowable().getMessage();
            onFailure(message);
        } else {
            onFailure(e.getMessage());
        }
    }
}
