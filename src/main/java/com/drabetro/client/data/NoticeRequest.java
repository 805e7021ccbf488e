/*
 * Wraps the notice and message-centre calls of the backend. Each public method fills a Params map
 * (or leaves it empty), hands an endpoint path to the shared CloudBlobRequest instance, and relays
 * the outcome through a NoticeCallback as a boolean flag plus a string. A CmsSubscriber built on
 * the stored application context receives the reply: its onSuccess forwards the body with true,
 * and its onFailure forwards its message with false. The methods keep no state between calls, so
 * they can be called in any order once getInstance has returned the object.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public class NoticeRequest {
    /**
     * Set on the first getInstance call and then handed to every caller.
     */
    private static NoticeRequest INSTANCE = null;
    private Context context;

    /**
     * The first caller's application context is kept for the life of the process, and later
     * calls ignore their own argument.
     */
    private NoticeRequest(Context context) {
        this.context = context;
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made under
     * the lock, stops a second thread that also saw null from building another instance.
     */
    public static NoticeRequest getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (NoticeRequest.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NoticeRequest(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * This is the single result channel for every request here. isSuccess tells whether the string
     * is the response body or the failure message, so callers must check it before parsing.
     */
    public interface NoticeCallback {
        void result(boolean isSuccess, String result);
    }

    /**
     * The page index and size are sent unchanged under pageindex and pagesize. The callback must
     * be non-null, because both outcomes call it.
     */
    public void getNotice(int type, int pageindex, int pagesize, NoticeCallback callback) {
        Params params = new Params();
        params.put("type", type);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        CloudBlobRequest.getInstance().getData("/guzzle/v1/message", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.result(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }

    /**
     * Unlike getNotice, type selects a path segment rather than a parameter, and paging uses the
     * keys page and page_size. A null type is appended as the text null.
     */
    public void getMessageCenter(String type,int pageindex, int pagesize, NoticeCallback callback){
        Params params = new Params();
        params.put("page", pageindex);
        params.put("page_size", pagesize);
        CloudBlobRequest.getInstance().getData("/peony/v3/msg_center/list/" + type, params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.result(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }

    /**
     * This endpoint pages by offset and limit, so the 1-based page index is converted. pageindex 3
     * with pagesize 20 gives offset 40 and limit 20, while pageindex 0 would give offset -20.
     */
    public void getMessageFans(int pageindex, int pagesize, NoticeCallback callback){
        Params params = new Params();
        params.put("offset", (pageindex-1)*pagesize);
        params.put("limit", pagesize);
        CloudBlobRequest.getInstance().getData("/peony/v3/user/my_followers", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.result(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }


    /**
     * The type string sets flags rather than a path. Only msg_oa_my_comment makes mp true, and
     * only msg_report_my_comment adds service_type clue_report. Any other value, null included,
     * sends mp false with no service type.
     */
    public void getMessageMyComment(String type,int pageindex, int pagesize, NoticeCallback callback){
        Params params = new Params();
        boolean mp = "msg_oa_my_comment".equals(type);
        params.put("mp", mp);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        if ("msg_report_my_comment".equals(type)){
            params.put("service_type", "clue_report");
        }
        CloudBlobRequest.getInstance().getData("/guzzle/v1/message/comment", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.result(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }

    public void checkMessageNew(NoticeCallback callback){
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v3/msg_center/check/new", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.result(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }

    /**
     * Marks every message-centre entry in one call, with no identifiers and an empty Params map.
     */
    public void postMessageRead( NoticeCallback callback){
        Params params = new Params();
        CloudBlobRequest.getInstance().postData("/peony/v3/msg_center/read/all", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.result(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }

    /**
     * The iid is joined to the path by plain concatenation, so it is not URL-encoded here.
     */
    public void postMessageSingleRead(String iid, NoticeCallback callback){
        Params params = new Params();
        CloudBlobRequest.getInstance().postData("/peony/v3/msg_center/read/" + iid, params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.result(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.result(false, s);
                    }
                });
    }



}
