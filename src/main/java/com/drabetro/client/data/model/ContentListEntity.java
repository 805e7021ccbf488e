/*
 * Holds a content list's name, alias, uid, type, layout and app type as strings read from JSON;
 * null input gives null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 文章内容列表实体
 */
public class ContentListEntity implements Serializable {

    public String name;
    public String alias;
    public String uid;
    public String type;
    public String layout;
    public String appType;

    public static ContentListEntity createContentListEntityFromJson(JSONObject jsonObject) {
        ContentListEntity appEntity = null;
        if (jsonObject == null) return null;
        try {
            appEntity = new ContentListEntity();
            appEntity.name = jsonObject.getString("name");
            appEntity.alias = jsonObject.getString("alias");
            appEntity.uid = jsonObject.getString("uid");
            appEntity.type = jsonObject.getString("type");
            appEntity.layout = jsonObject.getString("layout");
            // appType is read from app_type; parse errors are silently ignored and the partly
            // filled entity is returned.
            appEntity.appType = jsonObject.getString("app_type");
        } catch (Exception ignored) {
        }
        return appEntity;
    }
}
