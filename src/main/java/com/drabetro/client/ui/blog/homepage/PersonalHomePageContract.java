package com.drabetro.client.ui.blog.homepage;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.BlogMainEntity;
import com.drabetro.client.data.model.NewsItemEntity;

import java.util.List;

/**
 * Contract between a self-media account's home page and its presenter.
 */
public class PersonalHomePageContract {

    public interface IPersonalHomePageView extends IBaseView {
        /**
         * info is null when the account could not be loaded; contents are its works of the asked type; contentType
         * and pageNo are passed back unchanged from getBlogMain().
         */
        void getBlogMainResult(String contentType, int pageNo, BlogMainEntity info, List<NewsItemEntity> contents);

        /** type is passed back unchanged from follow(). */
        void followResult(int type, boolean isSuccess, String message);
    }

    public interface IPersonalHomePagePresenter extends IBasePresenter<IPersonalHomePageView> {
        /** contentType "" means all works. */
        void getBlogMain(String mpUserId, String contentType, int pageNo, int pageSize);

        /** type 0 follows, 1 unfollows (BlogRequest.TYPE_FOLLOW / TYPE_CANCEL_FOLLOW). */
        void follow(int type, String mpUserId);
    }
}
