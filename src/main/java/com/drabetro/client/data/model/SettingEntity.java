/*
 * Reads the app settings JSON into share and login flags, a recommendation text and two nested
 * setting objects. Null input returns null, and exceptions are printed before the entity built so
 * far is returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 设置
 */

public class SettingEntity implements Serializable {
    public boolean isQQ;
    public boolean isWechat;
    public boolean isWeibo;
    public boolean isLogin;
    public boolean isPoster;
    public String recommendText;
    public boolean isNnia;
    public NniaSetting nniaSetting;
    public HotSetting hot_setting;//热点模块列表样式设置


    /**
     * json转设置实体类
     *
     * @param data json数据
     * @return 设置实体类
     */
    public static SettingEntity createSettingEntityFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        SettingEntity settingEntity = null;
        try {
            settingEntity = new SettingEntity();
            // getBooleanValue yields false for absent keys, so every flag the JSON leaves out
            // reads as off.
            settingEntity.isQQ = data.getBooleanValue("isQQ");
            settingEntity.isWechat = data.getBooleanValue("isWechat");
            settingEntity.isWeibo = data.getBooleanValue("isWeibo");
            settingEntity.isNnia = data.getBooleanValue("isNnia");
            settingEntity.isLogin = data.getBooleanValue("isLogin");
            settingEntity.isPoster = data.getBooleanValue("isPoster");
            // The JSON key is recommendedText, while the field is recommendText.
            settingEntity.recommendText = data.getString("recommendedText");
            // hot_setting is passed to its factory whether it is present or not. nnia_setting
            // below is parsed only when present; otherwise nniaSetting stays null.
            settingEntity.hot_setting = HotSetting.createHotSettingFromJson(data.getJSONObject("hot_setting"));
            if (data.getJSONObject("nnia_setting") != null) {
                settingEntity.nniaSetting = NniaSetting.createNniaSettingFromJson(data.getJSONObject("nnia_setting"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingEntity;
    }
}
