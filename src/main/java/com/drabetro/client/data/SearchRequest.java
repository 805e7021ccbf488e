/*
 * Issues hot-word, content search, follow and live-channel search requests. Each method builds its
 * parameters and sends them through CloudBlobRequest with a CmsSubscriber on the stored
 * application context. It then passes either the response body or the failure message to
 * SearchCallback.onResult, so both outcomes arrive through the same signature. follow also feeds a
 * successful reply to TaskTipHelper and may show a toast.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public class SearchRequest {
    private static SearchRequest INSTANCE = null;
    private Context context;

    private SearchRequest(Context context) {
        this.context = context;
    }

    /**
     * The lazy creation takes no lock, and the first Context decides which application context all
     * later requests use.
     */
    public static SearchRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SearchRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public interface SearchCallback {
        void onResult(String result);
    }

    /**
     * Sends an empty Params map and passes the reply on unparsed.
     */
    public void getHotWords(final SearchCallback callback) {
        Params params = new Params();

        CloudBlobRequest.getInstance().getData("/peony/v1/search/hot-words", params, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String t) {
                        callback.onResult(t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(s);
                    }
                });
    }

    /**
     * fromSearchUser only chooses the endpoint. The parameters, including new_version true, are
     * the same for both.
     */
    public void search(boolean fromSearchUser, int page, int size, String contentType, String keyword, final SearchCallback callback) {
        Params params = new Params();
        params.put("pageindex", page);
        params.put("pagesize", size);
        params.put("content_type", contentType);
        params.put("keyword", keyword);
        params.put("new_version", true);
        String action;
        if (fromSearchUser) {
            action = "/guzzle/v1/search";
        } else {
            action = "/peony/v1/search";
        }

        CloudBlobRequest.getInstance().getData(action, params, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String t) {
                        callback.onResult(t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(s);
                    }
                });
    }

    /**
     * Takes the same parameters as search plus sort, and always uses the peony endpoint, so it
     * matches search with fromSearchUser false apart from sort.
     */
    public void newSearch(int page, int size, String contentType, String keyword, int sort, final SearchRequest.SearchCallback callback) {
        Params params = new Params();
        params.put("pageindex", page);
        params.put("pagesize", size);
        params.put("content_type", contentType);
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("new_version", true);

        String action = "/peony/v1/search";

        CloudBlobRequest.getInstance().getData(action, params, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String t) {
                        callback.onResult(t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(s);
                    }
                });
    }

    /**
     * The body carries only type, and uid is passed to postData as a separate argument.
     */
    public void follow(final int type, String uid, final SearchCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        String json = jsonObject.toJSONString();
        CloudBlobRequest.getInstance().postData("/guzzle/v1/mp/follow", json, uid, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String s) {

                        // The caller's callback runs first, before any task-tip handling or toast
                        // below.
                        callback.onResult(s);

                        // For type 0, the follow_success toast appears only when TaskListResult
                        // returns false. For any other type the reply is still passed to
                        // TaskListResult, but its return value is ignored and no toast is shown.
                        if (type == 0) {
                            boolean success = TaskTipHelper.TaskListResult(context, s);
                            if (!success) {
                                CustomToastUtils.showCenterScreen(context, context.getString(R.string.follow_success));
                            }
                        } else {
                            TaskTipHelper.TaskListResult(context, s);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(s);
                    }
                });
    }

    /**
     * The page size is fixed at 20, the keyword is sent under k, and pageIndex is sent under page.
     */
    public void searchLive(int pageIndex, String word, final SearchCallback callback) {

        Params params = new Params();
        params.put("page", pageIndex);
        params.put("k", word);
        params.put("per_page", 20);
        CloudBlobRequest.getInstance().getData("/polyv/channel/search", params, String.class,
                new CmsSubscriber<String>(context) {

                    @Override
                    public void onSuccess(String s) {

                        callback.onResult(s);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(s);
                    }
                });
    }

}
