/*
 * Fetches task-center data and performs sign-in through the shared TaskCenterRequest. It parses
 * each JSON reply and hands the resulting entity to the attached view. Callbacks return early once
 * detachView has cleared the view.
 */
package com.drabetro.client.ui.task.taskcenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.TaskCenterRequest;
import com.drabetro.client.data.model.SignEntity;
import com.drabetro.client.data.model.TaskCenterEntity;

/**
 * 任务中心presenter
 */
public class TaskCenterPresenter implements TaskCenterContract.ITaskCenterPresenter {

    private Context context;
    private TaskCenterContract.ITaskCenterView taskCenterView;
    private TaskCenterRequest taskCenterRequest;

    public interface TaskCenterCallback {
        /**
         * Carries a success flag and the raw response text.
         */
        public void onResult(boolean isSuccess, String response);
    }

    public TaskCenterPresenter(Context context) {
        this.context = context;

        taskCenterRequest = TaskCenterRequest.getInstance(context);

    }

    @Override
    public void signIn() {
        // The isSuccess flag is never checked; the reply's code field decides the outcome. A
        // non-zero code leaves the view uncalled, while a parse exception reports null.
        taskCenterRequest.signIn((isSuccess, response) -> {
                if(taskCenterView == null){
                    return;
                }
                try {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    SignEntity signInData;
                    int code = jsonObject.getIntValue("code");
                    if(code == 0) {
                        signInData = SignEntity.createSignEntityFromJson(jsonObject.getJSONObject("data"));
                        taskCenterView.signInResult(signInData);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    taskCenterView.signInResult(null);
                }
        });
    }

    @Override
    public void getTaskCenter() {
        // Only code 0 reaches the view. Other codes are dropped and parse failures are only
        // logged, so the screen keeps its previous data.
        taskCenterRequest.getTaskCenterData((isSuccess, response) -> {
                if(taskCenterView == null){
                    return;
                }
                try {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    TaskCenterEntity taskCenterEntity;
                    int code = jsonObject.getIntValue("code");

                    if(code == 0) {
                        taskCenterEntity = TaskCenterEntity.createTaskCenterEntityFromJson(jsonObject.getJSONObject("data"));
                        taskCenterView.getTaskCenterResult(taskCenterEntity);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
        });
    }



    @Override
    public void attachView(TaskCenterContract.ITaskCenterView iView) {
             // Replies that arrive before this is called find no view and are discarded.
             taskCenterView = iView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
            // The owner argument is ignored; clearing the field stops pending callbacks from
            // touching the view.
            taskCenterView=null;
    }
}
