/*
 * Holds the daily sign-in state read from JSON: the streak, the rewards for the current sign-in,
 * today's status, the indexes of signed days, and reward tiers parsed by SignSettingEntity. Null
 * input returns null. Exceptions are printed, and the entity built so far is returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到实体类
 */
public class SignEntity implements Serializable {
    public List<SignSettingEntity> settings;//签到设置文案
    public int lastDays;//连续签到天数
    public String remark;//签到文案
    public int integral;//当前签到可获得积分
    public int growth;//当前签到可获得增值
    public boolean checked;//今天是否完成签到
    /**
     * Null when indexes is absent. Otherwise toJavaList converts each element to Integer.
     */
    public List<Integer> indexes;//已经签到的日期下标

    /**
     * json转签到实体类
     *
     * @param data json字符串
     * @return 签到实体类
     */
    public static SignEntity createSignEntityFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        SignEntity signEntity = null;
        try {
            signEntity = new SignEntity();
            signEntity.remark = data.getString("remark");
            signEntity.integral = data.getIntValue("integral");
            signEntity.growth = data.getIntValue("growth");
            // Missing numeric keys read as 0, and a missing checked reads as false.
            signEntity.lastDays = data.getIntValue("last_days");
            signEntity.checked = data.getBooleanValue("checked");
            JSONArray jsonArray = data.getJSONArray("indexes");
            if (jsonArray != null) {
                signEntity.indexes = jsonArray.toJavaList(Integer.class);
            }
            jsonArray = data.getJSONArray("settings");
            if (jsonArray != null) {
                // Null elements in the array become null entries, because the settings factory
                // returns null for null input.
                signEntity.settings = new ArrayList<SignSettingEntity>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    SignSettingEntity signSettingEntity = SignSettingEntity.createSignSettingEntityFromJson(jsonArray.getJSONObject(i));
                    signEntity.settings.add(signSettingEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signEntity;
    }

}
