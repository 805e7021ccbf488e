package com.drabetro.client.ui.news;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TaskTip;

import java.util.List;

/**
 * Pairs the view callbacks with the presenter calls that produce them; the presenter reports back
 * only through INewsView.
 */
public class NewsContract {

    public interface INewsView extends IBaseView {

        void getNewsListResult(MenuNewsEntity result);

        void likeResult(boolean like, TaskTip tip);

        void getNewsHistory(List<NewsItemEntity> items);


    }

    public interface INewsPresenter extends IBasePresenter<INewsView> {

        /**
         * Loads one page of a menu's news; isCollectHistory and isSubscribe load the history and
         * subscribe lists in place of the menu's own.
         */
        void getNewsList(boolean isCollectHistory, boolean isSubscribe, boolean isMp, MenuEntity menuEntity, int page, int size);


        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);


        /**
         * Overload that pages by cid alone instead of a MenuEntity.
         */
        void getNewsList(boolean isMp, String cid, int page, int size);


    }
}
