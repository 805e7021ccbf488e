/*
 * Wraps two ids read from a settings JSON object. createNniaSettingFromJson returns null for null
 * input and leaves a field null when its key is missing.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * The identity-authentication service's ids for this app, from the login settings' "nnia_setting".
 */
public class NniaSetting implements Serializable {
    public String orgID;
    public String androidAppID;

    public static NniaSetting createNniaSettingFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        NniaSetting setting = new NniaSetting();
        // These keys are camelCase, unlike the snake_case keys of the news models.
        setting.orgID = data.getString("orgID");
        setting.androidAppID = data.getString("androidAppID");
        return setting;
    }
}
