/*
 * Parses the task center payload. The flat flags and points are read first, then the nested
 * signin_info object goes to SignEntity and task_info goes to TaskInfo, which builds its lists of
 * TaskInfoDetail.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 任务中心实体
 */

public class TaskCenterEntity implements Serializable {

    public String background;
    public int integral;
    public boolean showSignIn;
    public boolean showNewUser;
    public boolean showDaily;
    public SignEntity signInInfo;
    public TaskInfo taskInfo;

    /**
     * Null input returns null early. The nested parses run last, so if one throws, the flat fields
     * are already set and the entity is still returned. TaskInfo returns null when the task_info
     * key is absent.
     */
    public static TaskCenterEntity createTaskCenterEntityFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TaskCenterEntity entity = null;
        try {
            entity = new TaskCenterEntity();
            entity.background = jsonObject.getString("background");
            entity.integral = jsonObject.getIntValue("integral");
            entity.showSignIn = jsonObject.getBooleanValue("show_signin");
            entity.showNewUser = jsonObject.getBooleanValue("show_newuser");
            entity.showDaily = jsonObject.getBooleanValue("show_daily");
            entity.signInInfo = SignEntity.createSignEntityFromJson(jsonObject.getJSONObject("signin_info"));
            entity.taskInfo = TaskInfo.createTaskInfoFromJson(jsonObject.getJSONObject("task_info"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
