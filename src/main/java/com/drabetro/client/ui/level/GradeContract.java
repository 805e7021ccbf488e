/*
 * Pairs the level page's presenter, which loads grade details, with the view that receives the
 * resulting GradeDetailEntity.
 */
package com.drabetro.client.ui.level;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.GradeDetailEntity;

public interface GradeContract {
    interface IGradePresenter extends IBasePresenter<IGradeView> {
        /*获取用户等级任务详情*/
        void getGradeInfo();
    }

    interface IGradeView extends IBaseView {
        void getGradeInfoResult(GradeDetailEntity entity);
    }
}
