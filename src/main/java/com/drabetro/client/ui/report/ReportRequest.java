/*
 * Wraps the HTTP calls of a reporting feature: each public method builds query Params or a JSON
 * body, sends it through the shared CloudBlobRequest client, and passes the raw response string to
 * a caller-supplied callback. Every request is asynchronous and returns nothing. Both onSuccess
 * and onFailure call the same onResult method, so callers must inspect the string to tell the
 * outcomes apart. Several success paths also hand the body to TaskTipHelper.TaskResult, post
 * EventBus events, show toasts or record statistics. All of this uses the one application context
 * held by the single shared instance.
 */
package com.drabetro.client.ui.report;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.event.ReporterAttentionEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class ReportRequest {

    /**
     * Because getInstance stores the application context, this static reference keeps no Activity
     * alive after it closes.
     */
    private static ReportRequest INSTANCE;

    /**
     * Passed to every CmsSubscriber and used for toasts, string lookups, TaskTipHelper and
     * statistics, so it must outlive any single screen.
     */
    private Context context;

    private ReportRequest(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the single instance without synchronization, so two threads calling this at
     * the same time can each build one. Only the application context of the argument passed on
     * the very first call is kept, and every later argument is ignored.
     */
    public static ReportRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ReportRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * The page number starts at 1 and is turned into an item offset. For example, page 3 with
     * pageSize 10 sends offset 20 and limit 10; page 0 would send offset -10.
     */
    public void getJournalistsList(boolean isFollow, int page, int pageSize, final BlogRequest.BlogCallback callback) {
        Params httpParams = new Params();
        httpParams.put("followed", isFollow);
        httpParams.put("offset", (page-1)* pageSize);
        httpParams.put("limit", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/journalists", httpParams, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }


            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Gson serializes the whole entity, leaving out null fields by default. Unlike update, the
     * callback is not null-checked here, so it must be non-null.
     */
    public void release(ReportReleaseEntity entity, final BlogRequest.BlogCallback callback) {
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/clue_report/pub", json, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }


            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * The body has the same shape as in release but goes to the edit endpoint. Here the callback
     * may be null, and both result paths check for that.
     */
    public void update(ReportReleaseEntity entity, final BlogRequest.BlogCallback callback) {
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/clue_report/edit", json, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) callback.onResult(result);
            }


            @Override
            public void onFailure(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * Only a limit is sent and no offset, so this always asks for the first limit classifies.
     */
    public void getClassifies(int limit, final BlogRequest.BlogCallback callback) {
        Params httpParams = new Params();
        httpParams.put("limit", limit);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/classifies", httpParams, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }


            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }


    /**
     * keyword 不为空时按关键字搜索
     * @param offset
     * @param keyword
     * @param callback
     */
    public void getTopics(int offset, String keyword,final BlogRequest.BlogCallback callback) {
        Params httpParams = new Params();
        // The page size is fixed at 20 and offset counts items, not pages, so the next page is the
        // previous offset plus 20.
        httpParams.put("limit", 20);
        httpParams.put("offset", offset);
        if (!StringUtils.isEmpty(keyword)) {
            httpParams.put("kw", keyword);
        }
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/topics", httpParams, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }



            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     *  获取频道列表
     * @param reportCallback 回调函数
     */
    public void getChannelList(final ReportCallback reportCallback) {
        Params httpParams = new Params();
        // The Params are empty because this endpoint takes no query arguments.
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/homepage", httpParams, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                // The callback runs before TaskTipHelper.TaskResult. Its boolean result is ignored
                // here, unlike in like and collect, where it decides whether to show a toast.
                reportCallback.onResult(string);
                TaskTipHelper.TaskResult(context, string);
            }

            @Override
            public void onFailure(String result) {
                // TaskTipHelper is only consulted on success, never with a failure string.
                reportCallback.onResult(result);
            }

        });
    }

    /**
     * 获取频道下的爆料列表
     * @param cid
     * @param offset
     * @param limit
     * @param reportCallback
     */
    public void getLabelList(String cid,int offset,int limit, final ReportCallback reportCallback) {
        // Unlike getJournalistsList, offset and limit are passed through unchanged, so the caller
        // computes the item offset itself.
        Params httpParams = new Params();
        httpParams.put("cid",cid);
        httpParams.put("offset",offset);
        httpParams.put("limit",limit);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/channel_clues", httpParams, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
                TaskTipHelper.TaskResult(context, string);
            }


            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 获取爆料详情
     * @param reportCallback
     * @param postId
     */
    public void getReportDetail(String postId, final ReportCallback reportCallback) {
        Params httpParams = new Params();
        // The post id is part of the path rather than a query parameter, so the Params stay empty.
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/" + postId + "/detail", httpParams, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String dateResult) {
                reportCallback.onResult(dateResult);
                TaskTipHelper.TaskResult(context, dateResult);
            }


            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 提交爆料的回复
     * @param postId
     * @param reply
     * @param reportCallback
     */
    public void submitReportReplyContact(String postId, String reply, final ReportCallback reportCallback) {
        // postID appears in the body as well as in the path.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("postID",postId);
        jsonObj.put("reply",reply);

        // Unlike the other writes, this one goes through postData, with an extra "reply" argument,
        // instead of postJsonData.
        CloudBlobRequest.getInstance().postData("/peony/v3/clue_report/" + postId, jsonObj.toJSONString(),"reply",String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /***
     * 点赞
     ***/
    public void like(final boolean isMp, final boolean like, final boolean isComment, final String id, final String trackId, final DetailRequest.DetailCallback callback) {
        // 已经点赞过的情况只提示并统计，然后直接返回
        if (!like) {
            CustomToastUtils.showCenterToastCover(context, context.getString(R.string.you_have_already_liked_it));
            StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_LIKE, trackId);
            return;
        }
        // Past the early return, like is true.
        JSONObject jsonObject = new JSONObject();
        // 1点赞 2取消
        if(like) {
            jsonObject.put("star",1);
        }else{
            jsonObject.put("star",2);
        }

        // 对象类型。1文章，2评论
        if(isComment) {
            jsonObject.put("type", 2);
            jsonObject.put("comment_id", id);
        }else{
            jsonObject.put("type", 1);
            jsonObject.put("media_id", id);
        }

        jsonObject.put("service_type","clue_report");


        // isMp only chooses between the two star endpoints; the body is the same for both.
        String url = isMp ? "/guzzle/v1/star" : "/peony/v1/star";
        String json = jsonObject.toJSONString();
        CloudBlobRequest.getInstance().postJsonData(url, json, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                if (!isComment) {
                    //评论的点赞不在此处发通知
                    postLikeEventBus(like, id, isMp, string);
                }
                // The callback gets the body before statistics and toasts run. Statistics are
                // recorded both here and in the already-liked early return, but not on failure.
                callback.onResult(string);
                StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_LIKE, trackId);
                // The generic success toast is shown only when TaskResult returns false; when it
                // returns true, no toast is shown here.
                if (!TaskTipHelper.TaskResult(context, string)) {
                    //点赞成功
                    CustomToastUtils.showCenterScreen(context, context.getString(R.string.like_successful));
                }
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Parses the body a second time to read "code". fastjson's getIntValue yields 0 when the key
     * is absent, so a body without a code also posts the LikeEvent.
     */
    private void postLikeEventBus(boolean like, String id, boolean isMp, String result) {
        int code = JSONObject.parseObject(result).getIntValue("code");
        if(code == 0) {
            EventBus.getDefault().post(new LikeEvent(id, like));
        }
    }

    /**
     * 获取专题下的爆料列表
     * @param topicId
     * @param limit
     * @param offset
     * @param sort
     * @param reportCallback
     */
    public void getReportTopicDetailList(String topicId, int limit, int offset,String sort, final ReportCallback reportCallback) {
        // sort is sent as the caller's string unchanged, and topicId goes into the path.
        Params httpParams = new Params();
        httpParams.put("limit",limit);
        httpParams.put("offset",offset);
        httpParams.put("sort",sort);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/topic/" + topicId, httpParams, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
                TaskTipHelper.TaskResult(context, string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }


    /**
     * 根据分类获取爆料列表
     * @param classifyId
     * @param limit
     * @param offset
     * @param reportCallback
     */
    public void getReportClassifyList(String classifyId, int limit, int offset, final ReportCallback reportCallback) {
        // Same paging contract as getLabelList: a raw item offset plus a limit, with the classify
        // id in the path.
        Params httpParams = new Params();
        httpParams.put("limit",limit);
        httpParams.put("offset",offset);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/classify/" + classifyId, httpParams, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
                TaskTipHelper.TaskResult(context, string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 获取@TA的爆料列表
     * @param ReportUserId
     * @param limit
     * @param offset
     * @param reportCallback
     */
    public void getReportAtTaCluesList(String ReportUserId,int limit, int offset, final ReportCallback reportCallback) {
        // The user id goes into the path, and paging is a raw offset and limit.
        Params httpParams = new Params();
        httpParams.put("limit",limit);
        httpParams.put("offset",offset);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/user/"+ReportUserId+"/at_ta_clues", httpParams, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
                TaskTipHelper.TaskResult(context, string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 获取收藏列表
     * @param limit
     * @param offset
     * @param reportCallback
     */
    public void getReportCollectList(int limit, int offset, final ReportCallback reportCallback) {
        // This is a GET on the same path that collect posts to, so one path serves both listing
        // and changing collections.
        Params httpParams = new Params();
        httpParams.put("limit",limit);
        httpParams.put("offset",offset);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/collection", httpParams, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
                TaskTipHelper.TaskResult(context, string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 获取相关帖子
     * @param userId
     * @param limit
     * @param offset
     * @param reportCallback
     */
    public void getReportRelatePostsList(String userId, int limit, int offset, final ReportCallback reportCallback) {
        // Paging works as in getReportAtTaCluesList. Responses are also passed to TaskTipHelper on
        // success.
        Params httpParams = new Params();
        httpParams.put("limit",limit);
        httpParams.put("offset",offset);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/user/"+userId+"/relate_posts", httpParams, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
                TaskTipHelper.TaskResult(context, string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 获取其他人的信息
     * @param reporterId
     * @param reportCallback
     */
    public void getPersonalReporterInfo(String reporterId, final ReportCallback reportCallback) {
        Params httpParams = new Params();
        // No TaskTipHelper call is made here, unlike the list requests above.
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/user/"+reporterId, httpParams, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                // 获取爆料人信息失败
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 获取爆料人reporterId的爆料列表
     * @param reporterId    用户id
     * @param pageSize
     * @param pageIndex
     * @param reviewStatus
     * @param reportCallback
     */
    public void getPersonalReporterClues(String reporterId, int pageSize, int pageIndex, int reviewStatus, final ReportCallback reportCallback) {
        Params httpParams = new Params();
        httpParams.put("limit",pageSize);
        // pageIndex starts at 1: pageIndex 2 with pageSize 15 sends offset 15.
        httpParams.put("offset",(pageIndex - 1) * pageSize);
        // reviewStatus is forwarded as an int, unchanged.
        httpParams.put("review",reviewStatus);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/user/"+reporterId+"/clues", httpParams, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * The single uuid is wrapped in a one-element "follows" array, so the endpoint's list format
     * is kept even for one user.
     */
    public void follow(final int isAttention, final String uuid, final ReportCallback reportCallback) {
        JSONObject jsonObj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(uuid);
        jsonObj.put("follows",jsonArray);
        boolean unfollow = true;
        // Only isAttention == 0 sends unfollow false (a follow). Every other value, including
        // negatives, sends unfollow true.
        if(isAttention == 0) {
            unfollow = false;
        }
        jsonObj.put("unfollow",unfollow);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/user_follow", jsonObj.toJSONString(), String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                // The event's flag is isAttention == 0, so it is true when this call followed. It
                // is posted only for code 0, which includes a missing code, and before the
                // callback runs.
                int code = JSONObject.parseObject(string).getIntValue("code");
                if(code == 0) {
                    EventBus.getDefault().post(new ReporterAttentionEvent(uuid, (isAttention == 0)));
                }
                reportCallback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 收藏爆料
     * @param isCollect
     * @param clueId
     * @param title
     * @param reportCallback
     */
    public void collect(boolean isCollect, String clueId, String title, final ReportCallback reportCallback) {
        JSONObject jsonObj = new JSONObject();
        // isCollect true sends op 0 (collect) and false sends op 1 (remove).
        if (isCollect) {
            jsonObj.put("op",0);
        }else{
            jsonObj.put("op",1);
        }
        jsonObj.put("clue_id",clueId);
        jsonObj.put("title",title);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/clue_report/collection", jsonObj.toJSONString(), String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
                // The toasts follow onSuccess without checking the response code. Collecting shows
                // its toast only when TaskResult returns false, while removing always shows its
                // toast and never calls TaskTipHelper.
                if (isCollect) {
                    //收藏成功
                    if (!TaskTipHelper.TaskResult(context, string)) {
                        CustomToastUtils.showCenterScreen(context,context.getString(R.string.collection_successful));
                    }
                }else {
                    CustomToastUtils.showCenterScreen(context,context.getString(R.string.cancel_collection_successful));
                }
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    public void delete(String reportId, final ReportCallback reportCallback) {
        // No body or Params are sent; the report id in the path identifies what to delete.
        CloudBlobRequest.getInstance().delete("/peony/v3/clue_report/" + reportId, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }


    /**
     * 爆料搜索
     * @param pageIndex
     * @param pageSize
     * @param keyword
     * @param sort
     * @param reportCallback
     */
    public void reportSearch(int pageIndex, int pageSize, String keyword, int sort, final ReportCallback reportCallback) {
        // This endpoint pages with pageindex and pagesize rather than offset and limit. The
        // keyword is always added, unlike kw in getTopics.
        Params httpParams = new Params();
        httpParams.put("pageindex",pageIndex);
        httpParams.put("pagesize",pageSize);
        httpParams.put("keyword",keyword);
        httpParams.put("sort",sort);
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/search", httpParams, String.class, new CmsSubscriber<String>(context) {

            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    // 免责声明
    public void reportDisclaimer(final ReportCallback reportCallback) {
        Params httpParams = new Params();
        // The Params are empty; the response body goes straight to the callback with no side
        // effects.
        CloudBlobRequest.getInstance().getData("/peony/v3/clue_report/agreements/disclaimer", httpParams, String.class, new CmsSubscriber<String>(context) {


            @Override
            public void onSuccess(String string) {
                reportCallback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                reportCallback.onResult(result);
            }
        });
    }

    /**
     * 获取新闻列表
     */
    public void getNewsList(String gid,int pageindex, int pageSize, final MainRequest.MainCallback callback) {
        // Uses the v1 content endpoint and a MainRequest.MainCallback instead of ReportCallback.
        // group_type is fixed to "nav", and paging uses pageindex and pagesize.
        Params httpParams = new Params();

        httpParams.put("gid", gid);
        httpParams.put("group_type", "nav");
        httpParams.put("pageindex", pageindex);
        httpParams.put("pagesize", pageSize);

        CloudBlobRequest.getInstance().getData("/peony/v1/content", httpParams, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String string) {
                callback.onResult(string);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }


    /**
     * Receives the response body on success and the failure string on failure through this one
     * method, so implementations must tell them apart by content.
     */
    public interface ReportCallback {
        void onResult(String result);
    }
}
