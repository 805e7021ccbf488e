/*
 * Pairs the report detail screen's view and presenter interfaces. The presenter takes detail,
 * like, collect and follow requests, and it answers each one through the matching result method on
 * the view.
 */
package com.drabetro.client.ui.report.detail;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.ReportDetailEntity;
import com.drabetro.client.data.model.TaskTip;

public class ReportDetailContract {

    public interface IManuscriptDetailView extends IBaseView {
        /**
         * In ReportDetailPresenter, actionName is 0 with an entity on success; on failure the
         * server code arrives with null data.
         */
        void getDetailResult(int actionName, ReportDetailEntity data);

        void likeResult(boolean isSuccess, TaskTip tips);

        void collectResult(boolean isSuccess, TaskTip tips);

        void followResult(int followType, boolean success, String msg);
    }

    public interface IManuscriptDetailPresenter extends IBasePresenter<IManuscriptDetailView> {
        void getDetail(String postId);

        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);

        void collect(boolean isCollect, String postId, String title);

        void follow(int followType, String uuid);
    }
}
