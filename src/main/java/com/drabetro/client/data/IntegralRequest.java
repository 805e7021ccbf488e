/*
 * Wraps two GET calls on the peony taskcenter integral paths: a summary and a paged log. Each call
 * reports to an IntegralPresenter.IntegralCallback with true and the response text from onSuccess,
 * or false and the failure text from onFailure. Both calls use the same callback type, so the flag
 * is the only outcome signal besides the text.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.drabetro.client.ui.integral.IntegralPresenter;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * 积分接口请求
 */
public class IntegralRequest {
    /**
     * Single cached instance; it keeps the application context from the first call for
     * every later call.
     */
    private static IntegralRequest INSTANCE;
    private Context context;

    private IntegralRequest(Context context) {
        this.context = context;
    }

    public static IntegralRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new IntegralRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * Sends no parameters. The callback must be non-null, because both handlers call it without a
     * check.
     */
    public void getIntegral(final IntegralPresenter.IntegralCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v1/taskcenter/integral", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(false, result);
            }
        });
    }

    /**
     * Sends pageindex and pagesize as query parameters exactly as given. No range check is made
     * here, so the page numbering base is whatever the server uses.
     */
    public void getIntegralDetails(int pageIndex, int pageSize, final IntegralPresenter.IntegralCallback callback) {
        Params params = new Params();
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v1/taskcenter/integrallog", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(false, result);
            }
        });
    }
}
