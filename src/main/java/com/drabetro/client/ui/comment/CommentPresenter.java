/*
 * Forwards comment requests to the shared CommentRequest and turns each raw JSON reply into a
 * result for the attached view. Every callback checks the view first, so replies that arrive after
 * detachView are dropped. List replies go through parse, which builds a CommentDetailEntity from
 * data when code is 0 and returns null otherwise. Likes are reduced to a success flag using the
 * same code test.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.CommentDetailEntity;

/**
 * Comment lists come from /peony/v1/comment/{contentId} (guzzle for self-media); top-level
 * comments are section headers, their replies plain items.
 */
public class CommentPresenter implements CommentContract.ICommentPresenter {
    /**
     * Set by attachView and cleared by detachView, and callbacks read it when they arrive, not
     * when the request was made.
     */
    private CommentContract.ICommentView commentView;
    private final CommentRequest request;

    public CommentPresenter(Context context) {
        request = CommentRequest.getInstance(context);
    }

    @Override
    public void attachView(CommentContract.ICommentView view) {
        commentView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        commentView = null;
    }

    @Override
    public void getCommentList(boolean isMp, String contentId, int pageIndex, int pageSize) {
        request.getComment(isMp, contentId, pageIndex, pageSize, result -> {
            if (commentView == null) {
                return;
            }
            // Passing true builds the top-level comments as section heads.
            commentView.getCommentListResult(parse(result, true));
        });
    }

    @Override
    public void getSubCommentList(boolean isMp, String contentId, String commentId, int pageIndex, int pageSize, int position) {
        request.getSubComment(isMp, contentId, commentId, pageIndex, pageSize, result -> {
            if (commentView == null) {
                return;
            }
            // Passing false builds the replies as plain items, and position is handed back
            // unchanged.
            commentView.getSubCommentListResult(parse(result, false), position);
        });
    }

    /**
     * Only a like is sent; CommentRequest does not send an unlike.
     */
    @Override
    public void like(boolean isMp, String commentId, String contentId, int position) {
        request.like(isMp, true, commentId, contentId, result -> {
            if (commentView == null) {
                return;
            }
            boolean success = false;
            // A reply that cannot be parsed counts as a failed like instead of throwing out of the
            // callback.
            try {
                success = JSON.parseObject(result).getIntValue("code") == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            commentView.likeResult(success, position, null);
        });
    }

    /**
     * A non-zero code, unparsable text or any error while building the entity gives null, which
     * CommentList treats as a failed load.
     */
    private CommentDetailEntity parse(String result, boolean isHeader) {
        try {
            JSONObject json = JSON.parseObject(result);
            if (json.getIntValue("code") == 0) {
                return CommentDetailEntity.createCommentDetailEntityFromJson(json.getJSONObject("data"), isHeader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
