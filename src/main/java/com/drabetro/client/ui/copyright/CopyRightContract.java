/*
 * Declares the view and presenter interfaces for a paged post list. The presenter fetches pages or
 * sends likes, and it reports back through the view's list, history and like callbacks.
 */
package com.drabetro.client.ui.copyright;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TaskTip;

import java.util.List;

public class CopyRightContract {

    public interface INewsView extends IBaseView {
        void getNewsListResult(MenuNewsEntity entity);
        void getNewsHistory(List<NewsItemEntity> entities);
        void likeResult(boolean isSuccess, TaskTip tasKTip);
    }

    public interface INewsPresenter extends IBasePresenter<INewsView> {
        void getNewsList(boolean isHistory, boolean isSubscribe, boolean isMp, String postId, int pageNo, int pageSize);
        void getNewsList(boolean isMp, String postId, int pageNo, int pageSize);
        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);
    }
}
