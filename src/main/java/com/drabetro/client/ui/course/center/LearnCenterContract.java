/*
 * Declares the view and presenter pair for the learning center. The presenter loads the data with
 * a count flag, and the view receives the parsed entity.
 */
package com.drabetro.client.ui.course.center;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.LearningCenterEntity;

public class LearnCenterContract {

    public interface ILearnCenterPresenter extends IBasePresenter<ILearnCenterView> {

        void getCourseLearningCenter(boolean count);
    }

    interface ILearnCenterView extends IBaseView {

        void getCourseLearningCenterResult(LearningCenterEntity response);
    }
}
