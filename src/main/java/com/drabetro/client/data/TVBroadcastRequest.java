/*
 * Requests one channel's programme schedule for a date, page by page, and passes the reply to a
 * MainRequest.MainCallback. On success the reply is also given to TaskTipHelper.TaskResult, after
 * the callback has run.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * Singleton for programme schedules. The application context of the first Context passed in is
 * reused.
 */
public class TVBroadcastRequest {
    private static com.drabetro.client.data.TVBroadcastRequest INSTANCE = null;
    private Context context;

    private TVBroadcastRequest(Context context) {
        this.context = context;
    }

    public static TVBroadcastRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TVBroadcastRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * platform is always sent as app. The other arguments are passed unchanged, so a null rid or
     * date reaches Params as given.
     */
    public void getProgramList(String channel, String date, int pageIndex, int pageSize, String rid, final MainRequest.MainCallback callback) {
        Params params = new Params();
        params.put("channel", channel);
        params.put("date", date);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("platform", "app");
        params.put("rid", rid);

        CloudBlobRequest.getInstance().getData("/peony/v1/oppoz/v1/playbill", params, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String t) {
                        // The callback gets the body on success and the failure message on
                        // failure, with no flag to tell them apart.
                        callback.onResult(t);
                        TaskTipHelper.TaskResult(context, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(s);
                    }
                });
    }
}
