/*
 * Sends comments through the shared CommentRequest, and both submit methods hand the raw reply to
 * onResult. onResult reports the outcome to the attached view and shows a toast first when the
 * post failed. Replies that arrive after detachView are dropped.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.CustomToastUtils;

/**
 * A reply with code 0 is a success (CommentRequest shows the success toast); any other reply shows
 * the server's message.
 */
public class CommentReplyPresenter implements CommentReplyContract.ICommentReplyPresenter {
    private CommentReplyContract.ICommentReplyView replyView;
    private final CommentRequest request;
    private final Context context;

    public CommentReplyPresenter(Context context) {
        this.context = context;
        request = CommentRequest.getInstance(context);
    }

    @Override
    public void attachView(CommentReplyContract.ICommentReplyView view) {
        replyView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        replyView = null;
    }

    @Override
    public void submitComment(boolean isMp, String contentId, String parentId, int commentType, String content, String contentType, String trackId) {
        // trackId is sent only by submitComment; the Flutter variant sends serviceType and
        // reserved instead.
        request.submitComment(isMp, contentId, parentId, commentType, content, contentType, trackId, this::onResult);
    }

    @Override
    public void submitFlutterComment(String contentId, String parentId, String serviceType, int commentType, long reserved, String contentType, String content) {
        request.submitFlutterComment(contentId, parentId, serviceType, commentType, reserved, contentType, content, this::onResult);
    }

    private void onResult(String result) {
        if (replyView == null) {
            return;
        }
        // The raw reply is the fallback message, so text that is not JSON is shown as it came.
        String message = result;
        try {
            JSONObject json = JSON.parseObject(result);
            if (json.getIntValue("code") == 0) {
                replyView.submitResult(true);
                return;
            }
            // A non-zero code shows the server's message field as the toast, followed by
            // submitResult(false).
            message = json.getString("message");
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomToastUtils.show(context, message);
        replyView.submitResult(false);
    }
}
