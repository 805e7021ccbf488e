/*
 * Declares the view and presenter pair for a content's comment list. The presenter fetches
 * comments or likes one and calls back into the view with parsed results, echoing back the adapter
 * position it was given.
 */
package com.drabetro.client.ui.comment;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.CommentDetailEntity;
import com.drabetro.client.data.model.TaskTip;

/**
 * Comment list of one content: its comments page by page, the replies under one comment, and
 * likes on comments.
 */
public class CommentContract {

    public interface ICommentView extends IBaseView {
        /**
         * null when the page could not be loaded.
         */
        void getCommentListResult(CommentDetailEntity result);

        /**
         * The replies under the comment at position, or null.
         */
        void getSubCommentListResult(CommentDetailEntity result, int position);

        /**
         * CommentPresenter always passes a null tip and reports success only when the server
         * answers with code 0.
         */
        void likeResult(boolean isSuccess, int position, TaskTip tip);
    }

    public interface ICommentPresenter extends IBasePresenter<ICommentView> {
        /**
         * pageIndex counts from 1, and CommentList asks for page 1 on every fresh load.
         */
        void getCommentList(boolean isMp, String contentId, int pageIndex, int pageSize);

        void getSubCommentList(boolean isMp, String contentId, String commentId, int pageIndex, int pageSize, int position);

        /**
         * Sends a like only; position comes back unchanged in likeResult so the view can update
         * that row.
         */
        void like(boolean isMp, String commentId, String contentId, int position);
    }
}
