/*
 * Pairs an action string with its target value, both parsed from JSON.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class TaskRule implements Serializable {
    public String action;
    public int targetValue;

    /**
     * Null input returns null. A missing target_value becomes 0 and a missing action becomes null.
     */
    public static TaskRule createTaskRuleFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TaskRule taskRule = null;

        try {
            taskRule = new TaskRule();
            taskRule.action = jsonObject.getString("action");
            taskRule.targetValue = jsonObject.getIntValue("target_value");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taskRule;
    }
}
