/*
 * Groups the task center's new-user and daily task lists, each built element by element through
 * TaskInfoDetail.createTaskInfoDetailFromJson.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心
 */
public class TaskInfo {

    public List<TaskInfoDetail> newUserTasks;
    public List<TaskInfoDetail> dailyTasks;

    /**
     * Null input returns null. Each array is optional: a missing key leaves its list null rather
     * than empty, so callers must check both. An empty array gives an empty list. A null element
     * inside an array becomes a null list entry, because the detail parser returns null for null
     * input.
     */
    public static TaskInfo createTaskInfoFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TaskInfo taskInfo = null;
        try {
            taskInfo = new TaskInfo();
            JSONArray newUserTaskArray = jsonObject.getJSONArray("newuser_tasks");
            JSONArray dailyTaskArray = jsonObject.getJSONArray("daily_tasks");
            if (newUserTaskArray != null) {
                List<TaskInfoDetail> newUserTaskList = new ArrayList<>();
                for (int i = 0; i < newUserTaskArray.size(); i++) {
                    newUserTaskList.add(TaskInfoDetail.createTaskInfoDetailFromJson(newUserTaskArray.getJSONObject(i)));
                }
                taskInfo.newUserTasks = newUserTaskList;

            }
            if (dailyTaskArray != null) {
                List<TaskInfoDetail> dailyTaskList = new ArrayList<>();
                for (int i = 0; i < dailyTaskArray.size(); i++) {
                    dailyTaskList.add(TaskInfoDetail.createTaskInfoDetailFromJson(dailyTaskArray.getJSONObject(i)));
                }
                taskInfo.dailyTasks = dailyTaskList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taskInfo;
    }
}
