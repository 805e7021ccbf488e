/*
 * Carries integral, growth and mp_integral amounts, a state code and two texts, with field names
 * kept in the same snake_case form as their JSON keys.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class TaskTip implements Serializable {

    public int integral;
    public int growth;
    public int mp_integral;
    public int state;
    public String task_tip;
    public String upgrade_alias;

    /**
     * Null input returns null. Absent numeric keys read as 0 and absent texts as null.
     */
    public static TaskTip createTaskTipFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TaskTip taskTip = null;
        try {
            taskTip = new TaskTip();
            taskTip.integral = jsonObject.getIntValue("integral");
            taskTip.growth = jsonObject.getIntValue("growth");
            taskTip.mp_integral = jsonObject.getIntValue("mp_integral");
            taskTip.state = jsonObject.getIntValue("state");
            taskTip.task_tip = jsonObject.getString("task_tip");
            taskTip.upgrade_alias = jsonObject.getString("upgrade_alias");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taskTip;
    }
}
