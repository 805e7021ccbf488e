/*
 * Pairs the follow-list view with its presenter. The presenter loads pages and sends follow or
 * unfollow requests, then reports each outcome through the matching view callback, echoing the
 * type it was given so the view knows which state to apply.
 */
package com.drabetro.client.ui.mine.follow;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.BlogEntity;

import java.util.List;

public class MyFollowContract {
    interface IMyFollowView extends IBaseView {

        void getMessageFollowResult(List<BlogEntity> mpsBeans, int count);

        void followResult(int type, boolean result, String msg);

        void followReporterResult(int type, boolean result, String msg);

    }

    interface IMyFollowPresenter extends IBasePresenter<IMyFollowView> {

        void getMessageFollow(String msgId, int pageNo, int pageSize);

        void follow(int type, String id);

        void followReporter(int type, String uuid);
    }
}
