package com.drabetro.client.ui.card;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;

public class FlyViewContract {

    /**
     * Presenter side, which loads one page of fly news from the given url and id.
     */
    public interface INewsPresenter extends IBasePresenter<INewsView> {
        /**
         * Perform the action to get the news
         */
        void getFlyNewsList(boolean isGuzzle, String channelId, String specialId, int pageIndex, int pageSize);
    }

    /**
     * View side, which receives the loaded MenuNewsEntity for the request.
     */
    interface INewsView extends IBaseView {

        /**
         * Get the news list results
         */
        void getFlyNewsListResult(MenuNewsEntity result);
    }
}
