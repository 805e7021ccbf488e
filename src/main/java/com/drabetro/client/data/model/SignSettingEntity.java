/*
 * Parses one sign-in reward tier: a period string plus integral and growth integers, which default
 * to 0 when missing. Null input returns null, and exceptions are printed.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 签到配置实体类
 */
public class SignSettingEntity implements Serializable {
    /**
     * Kept as text, exactly as the period key holds it.
     */
    public String period;//持续天数
    public int integral;//可获得积分
    public int growth;//可获得增值

    /**
     * json转签到配置实体类
     *
     * @param data json字符串
     * @return 签到配置实体类
     */
    public static SignSettingEntity createSignSettingEntityFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        SignSettingEntity signSettingEntity = null;
        try {
            signSettingEntity = new SignSettingEntity();
            signSettingEntity.period = data.getString("period");
            signSettingEntity.integral = data.getIntValue("integral");
            signSettingEntity.growth = data.getIntValue("growth");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signSettingEntity;
    }
}
