/*
 * Reports completed shares and requests share-poster URLs. share posts a JSON body and has no
 * caller callback; it reacts only through TaskTipHelper or a fallback toast. getPosterUrl posts a
 * JSON body to one of three endpoints and returns the outcome through ShareCallback with a success
 * flag.
 */
package com.drabetro.client.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;

/**
 * Singleton whose first Context's application context is reused for every later request and toast.
 */
public class ShareRequest {
    private static com.drabetro.client.data.ShareRequest INSTANCE = null;
    private Context context;

    private ShareRequest(Context context) {
        this.context = context;
    }

    public static ShareRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ShareRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * The field names differ from the argument names: platform is sent as title and mp as
     * share_type. useGuzzle picks between the guzzle and peony share endpoints.
     */
    public void share(String shareId, String platform, int type, int mp, boolean useGuzzle) {
        JSONObject jo = new JSONObject();
        jo.put("id", shareId);
        jo.put("title", platform);
        jo.put("type", type);
        jo.put("share_type", mp);
        final String sendJson = jo.toJSONString();
        final String action = useGuzzle ? "/guzzle/v1/share" : "/peony/v1/share";
        CloudBlobRequest.getInstance().postJsonData(action, sendJson, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String s) {
                        // The share-completed toast is shown only when TaskResult returns false.
                        boolean success = TaskTipHelper.TaskResult(context, s);
                        if (!success) {
                            CustomToastUtils.showCenterScreen(context, context.getString(R.string.ssdk_oks_share_completed));
                        }
                    }

                    // A failure produces no toast and no callback.
                    @Override
                    public void onFailure(String s) {

                    }
                });
    }

    /**
     * isSuccess tells the caller whether result is the response body or the failure message.
     */
    public interface ShareCallback {
        void result(boolean isSuccess, String result);
    }

    /**
     * media_uid is added only when non-empty. A clue_report content type always goes to the
     * clue_report poster endpoint, whatever useGuzzle says.
     */
    public void getPosterUrl(String postId, String contentType, boolean useGuzzle, String mediaUid, final ShareCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("post_id", postId);
        jo.put("content_type", contentType);
        if (!TextUtils.isEmpty(mediaUid)) {
            jo.put("media_uid", mediaUid);
        }
        final String sendJson = jo.toJSONString();
        if ("clue_report".equals(contentType)) {
            CloudBlobRequest.getInstance().postJsonData("/peony/v3/clue_report/poster", sendJson, String.class,
                    new CmsSubscriber<String>(context) {

                        @Override
                        public void onSuccess(String s) {
                            callback.result(true, s);
                        }

                        @Override
                        public void onFailure(String s) {
                            callback.result(false, s);
                        }
                    });
            // Returning here stops the general poster request below from also being sent for
            // clue_report content.
            return;
        }
        String action = useGuzzle
                ? "/guzzle/v1/poster"
                : "/peony/v1/poster";

        CloudBlobRequest.getInstance().postJsonData(action, sendJson, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String s) {
                        callback.result(true, s);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }
}
