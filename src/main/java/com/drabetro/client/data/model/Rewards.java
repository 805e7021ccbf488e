/*
 * Parses a reward's JSON fields into a Serializable object and attaches a degree that the caller
 * supplies instead of reading it from JSON.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class Rewards implements Serializable {
    public int rewardType;
    public int value;
    public int degree;
    public String remark;
    public String pic;
    public String name;

    /**
     * Defaults degree to 1.
     */
    public static Rewards createRewardsFromJson(JSONObject json) {
        return createRewardsFromJson(json, 1);
    }

    /**
     * Returns null for null json. degree is assigned last, so if an earlier read throws, the
     * returned object keeps degree 0 rather than the argument.
     */
    public static Rewards createRewardsFromJson(JSONObject json, int degree) {
        if (json == null) return null;
        Rewards rewards = new Rewards();
        try {
            rewards.rewardType = json.getIntValue("reward_type");
            rewards.value = json.getIntValue("value");
            rewards.remark = json.getString("remark");
            rewards.pic = json.getString("pic");
            rewards.name = json.getString("name");
            rewards.degree = degree;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rewards;
    }
}
