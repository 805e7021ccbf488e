/*
 * Declares the presenter that posts comments and the view that learns whether the post succeeded;
 * submitFlutterComment is the variant that also carries serviceType.
 */
package com.drabetro.client.ui.comment;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;

/**
 * Posting a comment or a reply.
 */
public class CommentReplyContract {

    public interface ICommentReplyView extends IBaseView {
        /**
         * Called once per submit, with true for code 0, or false after CommentReplyPresenter has
         * shown the error toast.
         */
        void submitResult(boolean success);
    }

    public interface ICommentReplyPresenter extends IBasePresenter<ICommentReplyView> {
        void submitComment(boolean isMp, String contentId, String parentId, int commentType, String content, String contentType, String trackId);

        void submitFlutterComment(String contentId, String parentId, String serviceType, int commentType, long reserved, String contentType, String content);
    }
}
