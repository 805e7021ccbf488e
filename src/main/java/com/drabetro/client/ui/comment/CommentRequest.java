/*
 * Sends the comment-related network calls: liking a comment, fetching a page of comments or of the
 * replies under one comment, posting a comment or reply, and posting a live-chat message. Each
 * method picks a path under "/guzzle/v1", "/peony/v1" or "/peony/v3/live/chat". It fills query
 * Params or a fastjson body and hands the request to the shared CloudBlobRequest instance, with a
 * CmsSubscriber built on the stored application context. The response text on success and the
 * error text on failure both reach the caller through the single CommentCallback.onResult, so the
 * caller must tell them apart by their content. Callers get the object through getInstance,
 * because the constructor is private.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.io.File;

public class CommentRequest {
    /**
     * Application context from the first getInstance call. Every CmsSubscriber, toast and
     * TaskTipHelper call uses it, so requests never hold on to a caller's Activity.
     */
    private Context context;
    private static CommentRequest INSTANCE;

    private CommentRequest(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's application context is kept; later calls get the same instance no
     * matter which context they pass. The null check is not synchronized.
     */
    public static CommentRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new CommentRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * 点赞、取消点赞
     *
     * @param commentId      点赞评论ID
     * @param contentId      点赞文章ID
     * @param requestGuzzle  是否请求的guzzle评论
     * @param isStar         是否点赞
     * @param commentCallback 结果
     */
    public void like(boolean requestGuzzle, final boolean isStar, String commentId, String contentId, final CommentCallback commentCallback) {
        // When isStar is false the method returns here: no request is sent and commentCallback is
        // never called.
        if (!isStar)
            return;
        JSONObject object = new JSONObject();
        if (isStar) {
            object.put("star", 1);
        } else {
            object.put("star", 2);
        }
        // The same body, with type 2 plus the comment id and the id of the content it belongs to,
        // goes to whichever star endpoint requestGuzzle selects.
        object.put("type", 2);
        object.put("comment_id", commentId);
        object.put("media_id", contentId);
        String url;
        if (requestGuzzle)
            url = "/guzzle/v1/star";
        else
            url = "/peony/v1/star";
        // The body is sent as JSON through postJsonData. On success the response text goes to the
        // caller first and then, unchanged, to TaskTipHelper.TaskResult. A failure only reaches
        // the callback.
        CloudBlobRequest.getInstance().postJsonData(url, object.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
                TaskTipHelper.TaskResult(CommentRequest.this.context, response);
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }

    /**
     * 某篇文章的所有评论
     *
     * @param contentId     评论contentId
     * @param pageIndex     第几页
     * @param pageSize      每页数量
     * @param requestGuzzle 是否请求的guzzle评论
     * @param commentCallback 结果
     */
    public void getComment(boolean requestGuzzle, String contentId, int pageIndex, int pageSize, final CommentCallback commentCallback) {
        Params params = new Params();
        String url;
        if (requestGuzzle)
            url = "/guzzle/v1/comment";
        else
            url = "/peony/v1/comment";
        // contentId becomes the last path segment. For example, contentId "42" on the peony path
        // gives "/peony/v1/comment/42", with the page number and page size carried in Params.
        url += "/" + contentId;
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }

    /**
     * 某篇稿件的所有评论
     *
     * @param article_id      评论articleId
     * @param serviceType     稿件类型
     * @param pageIndex     第几页
     * @param pageSize      每页数量
     * @param commentCallback 结果
     */
    public void getComment(String serviceType, String article_id, int pageIndex, int pageSize, final CommentCallback commentCallback) {
        // Always uses the peony path. It differs from the boolean overload only by adding
        // service_type to the Params.
        Params params = new Params();
        String url;
        url = "/peony/v1/comment";
        url += "/" + article_id;
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        params.put("service_type", serviceType);
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }

    /**
     * 某一条评论的所有子回复
     *
     * @param contentId     评论contentId
     * @param commentId     评论ID
     * @param pageIndex     第几页
     * @param pageSize      每页多少条
     * @param requestGuzzle 是否请求的guzzle评论
     * @param commentCallback 结果
     */
    public void getSubComment(boolean requestGuzzle, String contentId, String commentId, int pageIndex, int pageSize, final CommentCallback commentCallback) {
        StringBuilder url;
        if (requestGuzzle)
            url = new StringBuilder("/guzzle/v1/comment");
        else
            url = new StringBuilder("/peony/v1/comment");
        // File.separatorChar is '/' on Android, giving paths such as
        // "/peony/v1/comment/{contentId}/{commentId}".
        url.append(File.separatorChar).append(contentId);
        url.append(File.separatorChar).append(commentId);
        Params params = new Params();
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData(url.toString(), params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }

    /**
     * 某一条评论的所有子回复
     *
     * @param serviceType     稿件类型
     * @param contentId     评论contentId
     * @param commentId     评论ID
     * @param pageIndex     第几页
     * @param pageSize      每页多少条
     * @param commentCallback 结果
     */
    public void getSubComment(String serviceType , String contentId, String commentId, int pageIndex, int pageSize, final CommentCallback commentCallback) {
        StringBuilder url;
        // Same path shape as the boolean overload, but always on peony and with an added
        // service_type param.
        url = new StringBuilder("/peony/v1/comment");
        url.append(File.separatorChar).append(contentId);
        url.append(File.separatorChar).append(commentId);
        Params params = new Params();
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        params.put("service_type", serviceType);
        CloudBlobRequest.getInstance().getData(url.toString(), params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }

    /**
     * 提交、回复评论
     *
     * @param contentId      评论contentId
     * @param parentId       是否回复评论的ID，评论则可为空
     * @param requestGuzzle  是否请求的guzzle评论
     * @param commentType    评论类型 0,文字评论，1语音评论,2,视频评论
     * @param text           评论内容
     * @param contentType    关联对象类型
     * @param trackId        跟踪ID
     * @param commentCallback 结果
     */
    public void submitComment(boolean requestGuzzle, String contentId, String parentId, int commentType, String text, String contentType, String trackId, final CommentCallback commentCallback) {
        String url;
        if (requestGuzzle)
            url = "/guzzle/v1/comment";
        else
            url = "/peony/v1/comment";
        JSONObject object = new JSONObject();
        // parent_id and content_type are put only when non-empty, so a plain top-level comment
        // leaves out both keys.
        if (!TextUtils.isEmpty(parentId))
            object.put("parent_id", parentId);
        if (!TextUtils.isEmpty(contentType)) {
            object.put("content_type", contentType);
        }
        // Only the content type "clue_report" also sets service_type, to that same value. Any
        // other content type sends no service_type.
        if ("clue_report".equals(contentType)) {
            object.put("service_type", "clue_report");
        }
        object.put("comment_type", commentType);
        object.put("content", text);
        object.put("track_id", trackId);
        // contentId is passed to postData as its own argument, not inside url or the JSON body.
        CloudBlobRequest.getInstance().postData(url, object.toJSONString(), contentId, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
                // The callback runs before the code check. A code of 0 shows a success toast and
                // schedules TaskTipHelper. fastjson's getIntValue returns 0 when "code" is absent,
                // so a JSON reply without a code field also counts as success.
                if (JSON.parseObject(response).getIntValue("code") == 0) {
                    CustomToastUtils.show(CommentRequest.this.context, R.string.comment_success);
                    // new Handler() binds to the looper of the thread running onSuccess, so the
                    // delayed TaskResult call runs on that same thread 2000 ms later.
                    new Handler().postDelayed(() ->
                            TaskTipHelper.TaskResult(CommentRequest.this.context, response), 2000);
                }
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }

    /**
     * 提交、回复评论
     * @param contentId 稿件的id
     * @param parentId 是否回复评论的ID
     * @param serviceType 稿件类型
     * @param commentType 评论类型
     * @param reserved 保留参数
     * @param contentType 评论的文章类型
     * @param content   评论的内容
     * @param commentCallback 请求结果回调
     */
    public void submitFlutterComment(String contentId, String parentId, String serviceType, int commentType, long reserved, String contentType, String content, final CommentCallback commentCallback) {
        String url;
        url = "/peony/v1/comment";
        // The body is always comment_type 0, the given content and service_type "law". A success
        // shows the toast but does not call TaskTipHelper.
        JSONObject object = new JSONObject();
        object.put("comment_type", 0);
        object.put("content", content);
        object.put("service_type", "law");
        CloudBlobRequest.getInstance().postData(url, object.toJSONString(), contentId, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
                if (JSON.parseObject(response).getIntValue("code") == 0) {
                    CustomToastUtils.show(CommentRequest.this.context, R.string.comment_success);
                }
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }

    /**
     * 评论直播间
     * @param content 评论内容
     * @param chatId chat的id
     * @param commentCallback 回调函数
     */
    public void submitLiveChatComment(String chatId, String content, final CommentCallback commentCallback) {
        // chatId is appended directly to the live chat path. The literal "send_msg" fills the
        // postData argument slot that the comment posts fill with contentId.
        String url = "/peony/v3/live/chat/" + chatId;
        JSONObject object = new JSONObject();
        object.put("content", content);
        CloudBlobRequest.getInstance().postData(url , object.toJSONString(), "send_msg", String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                commentCallback.onResult(response);
                JSON.parseObject(response).getIntValue("code");
            }

            @Override
            public void onFailure(String error) {
                commentCallback.onResult(error);
            }
        });
    }


    /**
     * Single result channel for every request method: it gets the raw response text on success and
     * the error text on failure.
     */
    public interface CommentCallback {
        void onResult(String result);
    }
}
