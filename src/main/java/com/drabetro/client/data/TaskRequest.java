/*
 * Fetches pages from the guzzle followlist endpoint. Both methods send to that same endpoint and
 * pass either the body or the failure message to TaskCallback.onResult. They differ only in which
 * parameters they include.
 */
package com.drabetro.client.data;

import android.content.Context;
import android.text.TextUtils;

import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * Lazily created singleton without locking. It keeps the application context of the first Context
 * it is given.
 */
public class TaskRequest {
    private static TaskRequest INSTANCE = null;
    private Context context;

    private TaskRequest(Context context) {
        this.context = context;
    }

    public static TaskRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TaskRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public interface TaskCallback {
        void onResult(String result);
    }

    /**
     * page, pageSize and type are always sent, whereas getTaskDetailList may leave type out.
     */
    public void getTaskList(int page, int pageSize, int type, final TaskCallback callback) {
        Params params = new Params();
        params.put("pageindex", page);
        params.put("pagesize", pageSize);
        params.put("type", type);

        CloudBlobRequest.getInstance().getData("/guzzle/v1/mp/followlist", params, String.class,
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
     * Every filter is optional here: empty cid, last_id or maxId strings are left out, and so are
     * negative type or cType values. For example, type -1, cType 2 and an empty last_id send
     * c_type 2 with no type or last_id key, while a value of zero is still sent.
     */
    public void getTaskDetailList(int page, int pageSize, int type, String cid, int cType, String last_id, String maxId, final TaskCallback callback) {

        Params params = new Params();
        if (!TextUtils.isEmpty(cid)) {
            params.put("cid", cid);
        }
        params.put("pageindex", page);
        params.put("pagesize", pageSize);
        if (type >= 0) {
            params.put("type", type);
        }
        if (cType >= 0) {
            params.put("c_type", cType);
        }

        if (!TextUtils.isEmpty(last_id)) {
            params.put("last_id", last_id);
        }

        if (!TextUtils.isEmpty(maxId)) {
            params.put("max_id", maxId);
        }

        // Uses the same endpoint as getTaskList; only the parameter set differs.
        CloudBlobRequest.getInstance().getData("/guzzle/v1/mp/followlist", params, String.class,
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
}
