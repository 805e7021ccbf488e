/*
 * Holds one shared instance that sends the oa screen's requests through CloudBlobRequest and
 * passes each raw response string to an OaCallback. getInstance creates that instance lazily and
 * keeps the Context it was first given for every later request. Success and failure both reach the
 * same onResult, so callers tell them apart only by parsing the string. The homepage, label and
 * recommend-account requests also pass their success string to TaskTipHelper.
 */
package com.drabetro.client.ui.oa;

import android.content.Context;

import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public class OaRequest {

    /**
     * Set by the first getInstance call and reused for the rest of the process.
     */
    private static OaRequest INSTANCE;
    /**
     * The Context of the first caller; the CmsSubscriber of every later request is built with it.
     */
    private Context context;

    private OaRequest(Context ctx) {
        this.context = ctx;
    }

    /**
     * Only the first ctx is stored; later calls return the existing instance and ignore their
     * argument.
     */
    public static OaRequest getInstance(Context ctx) {
        if (INSTANCE == null) {
            INSTANCE = new OaRequest(ctx);
        }
        return INSTANCE;
    }

    public void getChannelList(OaCallback callback) {
        CloudBlobRequest.getInstance().getData("/guzzle/v3/homepage", new Params(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String rust) {
                // The caller gets the string first, then TaskTipHelper is given the same string
                // with the stored Context.
                callback.onResult(rust);
                TaskTipHelper.TaskResult(OaRequest.this.context,rust);
            }

            @Override
            public void onFailure(String rust) {

                // Failure uses the same callback as success, so OaPresenter reads both by parsing
                // the text, and a non-JSON failure string ends as a null result.
                callback.onResult(rust);
            }
        });
    }

    public void getLabelList(String label, int pageIndex, int pageSize, OaCallback callback) {
        Params params = new Params();
        params.put("label", label);
        // Page values are sent as given, with no range check here.
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/guzzle/v3/label_list", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String rust) {
                callback.onResult(rust);
                TaskTipHelper.TaskResult(OaRequest.this.context,rust);
            }

            @Override
            public void onFailure(String rust) {

                callback.onResult(rust);
            }
        });
    }

    public void getMatrixList(int pageIndex, int pageSize, OaCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/guzzle/v3/matrix", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String rust) {

                callback.onResult(rust);
            }

            @Override
            public void onFailure(String rust) {

                callback.onResult(rust);
            }
        });
    }

    /**
     * Same pattern as the homepage request: one callback for both outcomes and TaskTipHelper only
     * on success.
     */
    public void getEmptyAfterRecommendAccount(OaCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/guzzle/v3/recommend/accounts", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String rust) {

                callback.onResult(rust);
                TaskTipHelper.TaskResult(OaRequest.this.context,rust);
            }

            @Override
            public void onFailure(String rust) {

                callback.onResult(rust);
            }
        });
    }

    public interface OaCallback {
        void onResult(String rust);
    }

}
