/*
 * Parses task-completion responses shaped as {code, data} and shows their tips as toasts. Each
 * method returns true if it showed at least one toast. TaskResult handles a single data object:
 * task_tip goes through the application toast and upgrade_alias through CustomVipToastUtils.
 * TaskListResult handles a data array and shows each entry's task_tip through CustomToastUtils.
 * Exceptions are caught and logged, never thrown.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.data.model.TaskTip;

public class TaskTipHelper {
    /**
     * 任务完成后提示：自定义toast
     *
     * @param json
     */
    public static boolean TaskResult(Context context,String json) {
        // Set to true once any toast is shown, and returned as the result.
        boolean isLogin = false;
        try {
            JSONObject response = JSON.parseObject(json);
            // Only code 0 is handled; any other code returns false without a toast.
            if (response.getIntValue("code") == 0) {
                TaskTip taskTip = TaskTip.createTaskTipFromJson(response.getJSONObject("data"));
                if (taskTip != null && !TextUtils.isEmpty(taskTip.task_tip)) {
                    CloudBlobApplication.showToast(taskTip.task_tip);
                    isLogin = true;
                }
                // This check runs separately from the one above, so a response with both fields
                // shows two toasts.
                if (taskTip != null && !TextUtils.isEmpty(taskTip.upgrade_alias)) {
                    CustomVipToastUtils.showToast(context, taskTip.upgrade_alias);
                    isLogin = true;
                }
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
        return isLogin;
    }

    /**
     * 任务完成后提示：自定义toast
     *
     * @param json
     */
    public static boolean TaskListResult(Context context,String json) {
        boolean isLogin = false;
        try {
            JSONObject response = JSON.parseObject(json);
            if (response.getIntValue("code") == 0) {
                String data = response.getString("data");
                try {
                    // 不能强制类型转换
                    if (!(JSON.parse(data) instanceof JSONArray)) {
                        return isLogin;
                    }
                    JSONArray array = JSON.parseArray(data);
                    if (data.isEmpty()) {
                        return isLogin;
                    }
                    // Each entry with a non-empty task_tip gets its own toast; for example, an
                    // array with three tips shows three toasts and returns true.
                    for (int i = 0; i < array.size(); i++) {
                        TaskTip taskTip = TaskTip.createTaskTipFromJson(array.getJSONObject(i));
                        if (taskTip != null && !TextUtils.isEmpty(taskTip.task_tip)) {
                            CustomToastUtils.show(context, taskTip.task_tip);
                            isLogin = true;
                        }
                    }
                } catch (JSONException jsonException) {
                    // 若判断 类型 ，还是报错 需要打印 error
                    String message = jsonException.getMessage();
                    Log.e("HMZ", message);
                }
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
        return isLogin;
    }


}
