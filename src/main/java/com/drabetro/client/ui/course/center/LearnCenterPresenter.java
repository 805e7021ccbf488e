/*
 * Loads the learning-center data through the shared CourseRequest instance and hands the parsed
 * result to the attached view. attachView sets the view reference and detachView clears it. On
 * each response the view's loading indicator is hidden first, and then
 * getCourseLearningCenterResult gets the parsed entity. If the code is not 0 or parsing throws, it
 * gets null instead.
 */
package com.drabetro.client.ui.course.center;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.CourseRequest;
import com.drabetro.client.data.model.LearningCenterEntity;

public class LearnCenterPresenter implements LearnCenterContract.ILearnCenterPresenter {

    private LearnCenterContract.ILearnCenterView learnCenterView;
    private CourseRequest courseRequest;

    public LearnCenterPresenter(Context context) {
        courseRequest = CourseRequest.getInstance(context);
    }

    @Override
    public void attachView(LearnCenterContract.ILearnCenterView learnCenterView) {
        this.learnCenterView = learnCenterView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.learnCenterView = null;
    }

    @Override
    public void getCourseLearningCenter(boolean count) {
        courseRequest.getCourseLearningCenter(count, new CourseRequest.CourseCallback() {
            @Override
            public void onResult(String body) {
                // The view may have been detached while the request was running. In that case the
                // response is dropped and no view method is called.
                if (learnCenterView == null) return;
                learnCenterView.hideLoading();
                LearningCenterEntity learningCenterEntity = null;
                try {
                    JSONObject jsonObject = JSONObject.parseObject(body);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        learningCenterEntity = LearningCenterEntity.createEntityFromJson(data);
                        learnCenterView.getCourseLearningCenterResult(learningCenterEntity);
                        return;
                    }
                } catch (Exception ignored) {
                }

                learnCenterView.getCourseLearningCenterResult(learningCenterEntity);
            }
        });

    }
}
