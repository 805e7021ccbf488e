/*
 * Sends blog, media-account, collection, subscription, report and statistics calls to the guzzle
 * and peony endpoints through the CloudBlobRequest singleton. Each call builds Params or a
 * fastjson body, wraps the reply in a CmsSubscriber bound to the application context this lazily
 * created singleton holds, and hands either the raw reply or the failure message to one
 * BlogCallback.onResult, so callers must read the text to tell which it is. follow and collect
 * also parse the reply, post an EventBus event before the callback when its code is 0, and show
 * task tips or toasts after it.
 */
package com.drabetro.client.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.event.AttentionEvent;
import com.drabetro.client.event.CollectEvent;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlogRequest {
    private static BlogRequest INSTANCE;
    /**
     * follow compares only against TYPE_FOLLOW, so any other type value is handled as a cancel
     * there, both for the event flag and for the tip handling.
     */
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_CANCEL_FOLLOW = 1;

    /**
     * Application context used to build every CmsSubscriber and to look up toast strings.
     */
    private Context context;

    private BlogRequest(Context context) {
        this.context = context;
    }

    public static BlogRequest getInstance(Context context) {
        // Only the first caller's application context is kept; later calls reuse it.
        if (INSTANCE == null) {
            INSTANCE = new BlogRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * Pages the /guzzle/v1/mp listing with "pageindex" and "pagesize"; type is passed through
     * unchanged.
     */
    public void getAttentionList(int type, String catalog, String region, int page, int pagesize, BlogCallback callback) {
        Params params = new Params();
        params.put("type", type);
        params.put("pageindex", page);
        params.put("pagesize", pagesize);
        // catalog and region are left out entirely when null or empty, so the request then carries
        // no such key rather than an empty one.
        if (!TextUtils.isEmpty(catalog)) {
            params.put("catalog", catalog);
        }
        if (!TextUtils.isEmpty(region)) {
            params.put("region", region);
        }
        String url = "/guzzle/v1/mp";

        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    /**
     * Same paging shape as getMatrixBlogCategory; the two differ only in the catalog versus region
     * path.
     */
    public void getBlogCategory(int pageindex, int pagesize, BlogCallback callback) {
        Params params = new Params();
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        String url = "/guzzle/v1/mp/catalog";
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    public void getMatrixBlogCategory(int pageindex, int pagesize, BlogCallback callback) {
        Params params = new Params();
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        String url = "/guzzle/v1/mp/region";
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    public void getBlogMain(String workType, String contentType, String infoId, int pageIndex, int pageSize, BlogCallback callback) {
        Params params = new Params();
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        params.put("content_type", contentType);
        params.put("work_type", workType);

        // infoId becomes the last path segment as given; the paging and type values go as query
        // parameters.
        String url = "/guzzle/v1/mp/info/" + infoId;
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    /**
     * Unlike getBlogMain there is no id in the path; status is sent as a query value beside the
     * paging and work type.
     */
    public void getPersonalBlogMain(String workType, String status, int pageIndex, int pageSize, BlogCallback callback) {
        Params params = new Params();
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        params.put("status", status);
        params.put("work_type", workType);

        String url = "/guzzle/v1/mp/content";
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    /**
     * Same /guzzle/v1/mp path as getAttentionList, but only type is sent, with no paging or
     * filters.
     */
    public void getPersonalBlogInfo(int type, BlogCallback callback) {
        Params params = new Params();
        params.put("type", type);
        String url = "/guzzle/v1/mp";
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    /**
     * The JSON body carries only type; mp_id goes in the extra postData argument.
     */
    public void follow(int type, String mp_id, BlogRequest.BlogCallback callback) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        String url = "/guzzle/v1/mp/follow";
        CloudBlobRequest.getInstance().postData(url, json.toJSONString(), mp_id, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                // The event is posted before the callback runs, and only for a reply whose code is
                // 0.
                postEventBus(type, mp_id, s);
                callback.onResult(s);
                if (type == TYPE_FOLLOW) {
                    // When following, the success toast appears only if TaskListResult returns
                    // false; on cancel its result is ignored and no toast is shown.
                    if (!TaskTipHelper.TaskListResult(context, s)) {
                        CustomToastUtils.showCenterScreen(context, context.getString(R.string.follow_success));
                    }
                } else {
                    TaskTipHelper.TaskListResult(context, s);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    /**
     * Copies each id into a JSON array under mp_user_ids; an empty list still sends an empty
     * array, and no event or toast follows this batch call.
     */
    public void oneKeyFollows(int type, List<String> mp_ids, BlogRequest.BlogCallback callback) {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mp_ids.size(); i++) {
            jsonArray.add(mp_ids.get(i));
        }
        json.put("mp_user_ids", jsonArray);
        json.put("type", type);
        String url = "/guzzle/v1/mp/follows";
        CloudBlobRequest.getInstance().postDataForm(url, json.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    private void postEventBus(int type, String mp_id, String postJson) {
        JSONObject object = JSONObject.parseObject(postJson);
        // fastjson's getIntValue yields 0 when the code key is absent, so such a reply is handled
        // like code 0.
        int code = object.getIntValue("code");
        if (code == 0) {
            // The event's flag is true for TYPE_FOLLOW and false for any other type.
            EventBus.getDefault().post(new AttentionEvent(mp_id, type == TYPE_FOLLOW));
        }
    }

    /**
     * isCollect true adds a collection and false removes it; isMp switches to the mp endpoint.
     */
    public void collect(boolean isMp, boolean isCollect, String id, String trackId, BlogCallback callback) {
        // type is "add" or "del"; the content id is sent both as cid in the body and as the extra
        // postData argument.
        JSONObject json = new JSONObject();
        if (isCollect) {
            json.put("type", "add");
        } else {
            json.put("type", "del");
        }
        json.put("cid", id);
        json.put("track_id", trackId);
        String url = "/peony/v1/collection";
        // mp content uses the guzzle collection path, other content the peony one.
        if (isMp) url = "/guzzle/v1/collection";
        CloudBlobRequest.getInstance().postData(url, json.toJSONString(), id, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                postCollectEventBus(isCollect, id, isMp, s);
                callback.onResult(s);
                if (isCollect) {
                    // Adding shows the collection toast only when TaskResult returns false;
                    // removing shows the cancel toast on every successful reply.
                    if (!TaskTipHelper.TaskResult(context, s)) {
                        CustomToastUtils.showCenterScreen(context, context.getString(R.string.collection_successful));
                    }
                } else {
                    CustomToastUtils.showCenterScreen(context, context.getString(R.string.cancel_collection_successful));
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    private void postCollectEventBus(boolean type, String id, boolean isMP, String postJson) {
        JSONObject object = JSONObject.parseObject(postJson);
        int code = object.getIntValue("code");
        if (code == 0) {
            // The CollectEvent carries the id and the add/remove flag.
            EventBus.getDefault().post(new CollectEvent(id, type));
        }
    }

    //获取一些用户信息
    public void getUserRelated(String type, String contentID, BlogCallback callback) {
        // contentID and type form path segments, and no query parameters are sent.
        String url = "/peony/v3/content/" + contentID + "/" + type + "/user_related";
        CloudBlobRequest.getInstance().getData(url, new Params(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    //订阅
    public void subscribe(String post_id, String subscribeType, BlogCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("post_id", post_id);
        jsonObject.put("subscribe_type", subscribeType);
        String url = "/peony/v1/subscribe";
        // The body goes as form data; subscribeCancel sends the same body to the same path through
        // deleteData.
        CloudBlobRequest.getInstance().postDataForm(url, jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                // TaskResult's return value is ignored here, so the success toast follows every
                // successful reply, unlike collect.
                TaskTipHelper.TaskResult(context, s);
                CustomToastUtils.showCenterScreen(context, context.getString(R.string.subscription_successful));
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    //取消订阅
    public void subscribeCancel(String post_id, String subscribeType, BlogCallback callback) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("post_id", post_id);
        jsonObject.put("subscribe_type", subscribeType);
        String url = "/peony/v1/subscribe";
        CloudBlobRequest.getInstance().deleteData(url, jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                TaskTipHelper.TaskResult(context, s);
                CustomToastUtils.showCenterScreen(context, context.getString(R.string.unsubscription_successful));
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    private void postLikeEventBus(boolean type, String id, boolean isMP, String postJson) {
        JSONObject object = JSONObject.parseObject(postJson);
        int code = object.getIntValue("code");
        if (code == 0) {
            // Posts a LikeEvent with the id and flag when the reply's code is 0.
            EventBus.getDefault().post(new LikeEvent(id, type));
        }
    }

    public void getBlogVideoDetail(boolean isMP, String content_id, BlogCallback callback) {
        Params params = new Params();
        String url = "/peony/v1/content";
        // The base path is chosen first and the content id appended after, so both variants end in
        // /content/ plus the id.
        if (isMP) url = "/guzzle/v1/content";
        url = url + "/" + content_id;
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    /**
     * Fire-and-forget stats call: there is no callback, a failure is dropped, and a success only
     * goes to TaskTipHelper.TaskResult.
     */
    public void videoTJ(String id) {
        Params params = new Params();
        String url = "/guzzle/v1/stats/" + id;
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String message) {
            }
        });

    }

    /**
     * report_type carries the numeric type and report_id the target; isMp picks the guzzle path
     * over peony, and the body is sent as JSON.
     */
    public void report(boolean isMp, int type, String reportId, BlogCallback mCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("report_id", reportId);
        jsonObject.put("report_type", type);
        String url = "/peony/v1/system/report";
        if (isMp) {
            url = "/guzzle/v1/system/report";
        }
        CloudBlobRequest.getInstance().postJsonData(url, jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                mCallback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                mCallback.onResult(message);
            }
        });
    }

    public void isFollowed(String mpId, BlogCallback callback) {
        // The body is an empty JSON object, "{}"; the account id travels only in the path.
        JSONObject jsonObject = new JSONObject();
        String url = "/guzzle/v1/mp/is_followed/" + mpId;
        CloudBlobRequest.getInstance().postJsonData(url, jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onResult(message);
            }
        });
    }

    /**
     * Receives both success bodies and failure messages through the same method.
     */
    public interface BlogCallback {
        void onResult(String result);
    }

}
