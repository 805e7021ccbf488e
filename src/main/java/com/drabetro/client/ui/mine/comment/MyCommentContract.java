/*
 * Pairs the view and presenter interfaces for the comment list. The presenter requests one page by
 * message type, page number and size, and the view gets the outcome through
 * getMessageCommentResult, possibly null.
 */
package com.drabetro.client.ui.mine.comment;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MessageNoticeEntity;

public class MyCommentContract {
    interface IMyCommentView extends IBaseView {
        void getMessageCommentResult(MessageNoticeEntity entity);
    }

    interface IMyCommentPresenter extends IBasePresenter<IMyCommentView> {
        void getMessageComment(String msgType, int pageNo, int pageSize);
    }
}
