/*
 * Fetches grade information with one parameterless GET on /peony/v1/mydegree and reports it to a
 * MyGradePresenter.MyGradeCallback. On success it passes true with the response text, and on
 * failure false with the failure text.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.drabetro.client.ui.level.MyGradePresenter;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * 等级接口请求
 */
public class GradeRequest {
    private static GradeRequest INSTANCE;
    private Context context;

    /**
     * The constructor is public, unlike in the other request classes here. new GradeRequest(ctx)
     * therefore keeps ctx itself rather than its application context, and it bypasses the shared
     * instance.
     */
    public GradeRequest(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized; the application context of the first context passed is
     * kept for all later calls.
     */
    public static GradeRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new GradeRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public void getGradeInfo(final MyGradePresenter.MyGradeCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v1/mydegree", params, String.class, new CmsSubscriber<String>(context) {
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
