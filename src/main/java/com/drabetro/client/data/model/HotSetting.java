/*
 * Reads display settings for read counts and hot markers from fastjson. Absent keys give false, 0
 * or null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class HotSetting implements Serializable {

    public boolean show_read_count;

    public boolean show_hot;

    public int hot_limit;

    public String hot_log;

    /**
     * There is no null check and no try block, so a null jsonObject or an unconvertible value
     * throws to the caller.
     */
    public static HotSetting createHotSettingFromJson(JSONObject jsonObject){
        HotSetting mHotSetting = new HotSetting();
        mHotSetting.show_read_count = jsonObject.getBooleanValue("show_read_count");
        mHotSetting.show_hot = jsonObject.getBooleanValue("show_hot");
        mHotSetting.hot_limit = jsonObject.getIntValue("hot_limit");
        mHotSetting.hot_log = jsonObject.getString("hot_log");
        return mHotSetting;
    }
}
