/*
 * Pairs the task center's presenter calls with view callbacks: getTaskCenter answers through
 * getTaskCenterResult, and signIn answers through signInResult.
 */
package com.drabetro.client.ui.task.taskcenter;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.SignEntity;
import com.drabetro.client.data.model.TaskCenterEntity;

/**
 * 任务中心定义MVP契约
 */
public interface TaskCenterContract {
    /** 抽象层 */
    interface ITaskCenterPresenter extends IBasePresenter<ITaskCenterView> {
        void getTaskCenter();
        void signIn();
    }


    /** 视图层 */
    interface ITaskCenterView extends IBaseView {
        void getTaskCenterResult(TaskCenterEntity taskCenter);
        void signInResult(SignEntity signInData );
    }
}
