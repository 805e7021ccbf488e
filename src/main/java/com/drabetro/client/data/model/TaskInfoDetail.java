/*
 * Flat holder for one task's display text, reward amounts and progress counters, filled from
 * snake_case JSON keys.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

public class TaskInfoDetail {

    public String action;
    public String name;
    public String pic;
    public int rewardGrowth;
    public int rewardIntegral;
    public int rewardMpIntegral;
    public int rewardTimes;
    public int completeTimes;
    public int targetValue;
    public int targetType;
    public int currentValue;
    public boolean finished;
    public String period;

    /**
     * Null input returns null. Otherwise each int getter turns a missing key into 0, finished
     * becomes false, and action, name, pic and period become null. For
     * {"target_value":5,"current_value":3} the result has targetValue 5, currentValue 3 and every
     * reward field 0. The values are copied as sent; nothing here compares progress with the
     * target or derives finished from them.
     */
    public static TaskInfoDetail createTaskInfoDetailFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TaskInfoDetail taskInfoDetail = null;
        try {
            taskInfoDetail = new TaskInfoDetail();
            taskInfoDetail.action = jsonObject.getString("action");
            taskInfoDetail.name = jsonObject.getString("name");
            taskInfoDetail.pic = jsonObject.getString("pic");
            taskInfoDetail.rewardGrowth = jsonObject.getIntValue("reward_growth");
            taskInfoDetail.rewardIntegral = jsonObject.getIntValue("reward_integral");
            taskInfoDetail.rewardMpIntegral = jsonObject.getIntValue("reward_mpintegral");
            taskInfoDetail.rewardTimes = jsonObject.getIntValue("reward_times");
            taskInfoDetail.completeTimes = jsonObject.getIntValue("complete_times");
            taskInfoDetail.targetValue = jsonObject.getIntValue("target_value");
            taskInfoDetail.targetType = jsonObject.getIntValue("target_type");
            taskInfoDetail.currentValue = jsonObject.getIntValue("current_value");
            taskInfoDetail.finished = jsonObject.getBooleanValue("finished");
            taskInfoDetail.period = jsonObject.getString("period");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taskInfoDetail;
    }
}
