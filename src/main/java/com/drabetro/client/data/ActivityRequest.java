package com.drabetro.client.data;

import android.content.Context;

import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * Singleton wrapper for the activity sign-up list call; it holds the application context of the
 * first Context it was given.
 */
public class ActivityRequest {
    private static ActivityRequest INSTANCE;
    private Context context;

    private ActivityRequest(Context context) {
        this.context = context;
    }

    public static ActivityRequest getInstance(Context context) {
        if (INSTANCE == null) {
            // Only the first caller's application context is kept, and later calls reuse it
            // whatever they pass.
            INSTANCE = new ActivityRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public void getActivityList(int page, int pageSize, String user_id, ActivityRequest.ActivityCallback activityCallback) {
        Params params = new Params();
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("user_id", user_id);
        CloudBlobRequest.getInstance().getData("/form/v1/mobile/form/sign_list", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                activityCallback.onResult(s);
            }

            @Override
            public void onFailure(String message) {
                // Failures reach the same callback as successes, so the caller cannot tell them
                // apart by method.
                activityCallback.onResult(message);
            }
        });
    }
    public interface ActivityCallback {
        void onResult(String result);
    }
}
