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
         * Loads one page of a menu's news; firstPage tells the view whether to replace or append
         * the list.
         */
        void getNewsList(boolean showLoading, boolean recommend, boolean firstPage, MenuEntity menuEntity, int size, int page);


        void like(boolean userSession, boolean like, boolean comment, String modelId, String contentId);


        /**
         * Overload that pages by modelId alone instead of a MenuEntity.
         */
        void getNewsList(boolean firstPage, String modelId, int size, int page);


    }
}
