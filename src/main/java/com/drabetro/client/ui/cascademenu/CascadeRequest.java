/*
 * Sends content requests through the shared CloudBlobRequest client and reports each outcome as a
 * single string. On success that string is the response body, and on failure it is the error
 * message; both go through the same CascadeCallback. One lazily created instance, holding an
 * application context, serves all callers.
 */
package com.drabetro.client.ui.cascademenu;

import android.content.Context;

import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public class CascadeRequest {

    private Context context;
    private static CascadeRequest INSTANCE = null;


    private CascadeRequest(Context context) {
        this.context = context;
    }


    /**
     * Keeps the application context of the first Context passed in for every later caller, since
     * later contexts are ignored once the instance exists.
     */
    public static CascadeRequest getInstance(Context context) {
        if (null == INSTANCE) {
            INSTANCE = new CascadeRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public void getChannelList(String channelId, String group_type, int pageNo, int pageSize, CascadeCallback callback) {

        Params params = new Params();
        // The request keys differ from the Java names: channelId goes out as gid and pageNo as
        // pageindex.
        params.put("gid", channelId);
        params.put("group_type", group_type);
        params.put("pageindex", pageNo);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v1/content", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String data) {
                // The caller's callback runs first, then the same body is passed to TaskTipHelper;
                // the failure path skips that helper.
                callback.onResult(data);
                TaskTipHelper.TaskResult(CascadeRequest.this.context, data);
            }

            @Override
            public void onFailure(String err_msg) {
                // Failure text reaches the same onResult as a body, so callers can only tell the
                // cases apart by its content; CascadePresenter does this by parsing it as JSON.
                callback.onResult(err_msg);
            }
        });
    }

    public void getFlyCardList(String channelId, String group_type, int pageNo, int pageSize, CascadeCallback callback) {

        Params params = new Params();
        params.put("gid", channelId);
        params.put("group_type", group_type);
        // Same request as getChannelList plus a layout key fixed to fly_card.
        params.put("layout", "fly_card");
        params.put("pageindex", pageNo);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v1/content", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String data) {
                callback.onResult(data);
                TaskTipHelper.TaskResult(CascadeRequest.this.context, data);
            }

            @Override
            public void onFailure(String err_msg) {
                callback.onResult(err_msg);
            }
        });
    }

    public void getPbVoice(boolean isGuzzle, String articleId, CascadeCallback callback) {
        // isGuzzle picks the service path; for example false with articleId 42 gives
        // /peony/v3/article/pb_voice/42. No query parameters are sent and TaskTipHelper is not
        // called.
        String url = isGuzzle ? "/guzzle/v1/article/pb_voice/" + articleId : "/peony/v3/article/pb_voice/" + articleId;
        CloudBlobRequest.getInstance().getData(url, new Params(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String data) {
                callback.onResult(data);
            }

            @Override
            public void onFailure(String err_msg) {
                callback.onResult(err_msg);
            }
        });
    }

    public interface CascadeCallback {
        void onResult(String json);
    }

}
