/*
 * Calls the task-centre sign-in and data endpoints and reports each outcome to a
 * TaskCenterPresenter.TaskCenterCallback. The report is a success flag plus either the response
 * body or the failure message. Both requests send an empty Params map, and neither depends on the
 * other.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.drabetro.client.ui.task.taskcenter.TaskCenterPresenter;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public class TaskCenterRequest {
    /**
     * Holds the instance built by getInstance. Objects made through the public constructor are
     * separate and do not replace it.
     */
    private static com.drabetro.client.data.TaskCenterRequest INSTANCE = null;
    private Context context;

    public TaskCenterRequest(Context context) {
        this.context = context;
    }

    public static TaskCenterRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TaskCenterRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * Sign-in goes through postData, while getTaskCenterData uses getData.
     */
    public void signIn(final TaskCenterPresenter.TaskCenterCallback callback) {
        Params params = new Params();

        CloudBlobRequest.getInstance().postData("/peony/v1/taskcenter/signin", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        // The flag is true only from onSuccess, and onFailure reports false with
                        // the failure message.
                        callback.onResult(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(false, s);
                    }
                });

    }

    public void getTaskCenterData(final TaskCenterPresenter.TaskCenterCallback callback) {
        Params params = new Params();

        CloudBlobRequest.getInstance().getData("/peony/v1/taskcenter", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.onResult(true, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(false, s);
                    }
                });

    }
}
