/*
 * Holds the view set by attachView until detachView clears it, and forwards NoticeRequest
 * responses to that view. A response that succeeded, parsed, and carries code 0 yields an entity
 * built from its "data" object. Every other outcome gives the view null, and only a failed request
 * also shows a toast.
 */
package com.drabetro.client.ui.mine.comment;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.NoticeRequest;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.utils.CustomToastUtils;

/**
 * Fetches one page of comments. The view gets parsed data or null.
 */
public class MyCommentPresenter implements MyCommentContract.IMyCommentPresenter {
    /**
     * The context is used both for the request singleton and for the failure toast.
     */
    private Context context;
    private MyCommentContract.IMyCommentView myCommentView;
    private NoticeRequest noticeRequest;

    public MyCommentPresenter(Context context) {
        this.context = context;
        noticeRequest = NoticeRequest.getInstance(context);
    }

    @Override
    public void attachView(MyCommentContract.IMyCommentView myCommentView) {
        this.myCommentView = myCommentView;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        this.myCommentView = null;
    }

    @Override
    public void getMessageComment(String msgType, int pageNo, int pageSize) {
        noticeRequest.getMessageMyComment(msgType, pageNo, pageSize, (isSuccess, result) -> {
            // Once the view is detached, the response is dropped without any callback.
            if (myCommentView == null) return;
            if (isSuccess) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    // fastjson's getIntValue returns 0 when "code" is absent, so a response
                    // without a code is handled like code 0.
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        myCommentView.getMessageCommentResult(MessageNoticeEntity.createMessageNoticeEntityFromJson(jsonObject.getJSONObject("data")));
                        return;
                    }
                } catch (Exception e) {
                    // A parse exception falls through to the null callback at the end.
                    e.printStackTrace();
                }
            } else {
                // On failure the message is shown as a toast, and the view gets a null callback
                // on this path.
                CustomToastUtils.show(context, result);
                myCommentView.getMessageCommentResult(null);
                return;
            }
            // This is reached after a successful request whose code is nonzero or whose parsing
            // threw an exception.
            myCommentView.getMessageCommentResult(null);
        });
    }
}
