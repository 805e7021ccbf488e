/*
 * Defines the presenter and view contract for the attention screen. The view asks for blog lists,
 * categories, follow changes and login. The presenter answers through the three result callbacks.
 */
package com.drabetro.client.ui.blog.attention;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.data.model.BlogSortEntity;

import java.util.List;

public interface AttentionContract {

    interface IAttentionPresenter<V extends IAttentionView> extends IBasePresenter<V> {

        void getAttentionList(int type, String categoryId, String regionId, int pageNo, int pageSize);

        /**
         * The fragment passes 0 to follow and 1 to cancel, and in followResult it reads type 0 as
         * now following.
         */
        void follow(int type, String id);

        void getBlogCategory(int cityPage, int cityPageSize, boolean needCity);

        void login();
    }

    interface IAttentionView extends IBaseView {
        void getAttentionListResult(List<BlogEntity> data, int total);

        void getBlogCategoryResult(List<BlogSortEntity> data);

        void followResult(int type, boolean isSuccess, String message);

    }
}
