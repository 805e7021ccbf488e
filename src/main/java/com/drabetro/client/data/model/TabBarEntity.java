/*
 * Copies five tab bar style strings from JSON into a Serializable holder; colour values stay as
 * the raw strings sent.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * TabBar
 */

public class TabBarEntity implements Serializable {

    public String selectedLabelColor;
    public String unselectedLabelColor;
    public String componentId;
    public String indicatorColor;
    public String showAllMenuOptionsIcon;

    /**
     * There is no null check or try here, so a null jsonObject throws NullPointerException out to
     * the caller. A missing key simply gives a null field.
     */
    public static TabBarEntity createTabBarEntityFromJson(JSONObject jsonObject) {
        TabBarEntity entity = new TabBarEntity();
        entity.selectedLabelColor = jsonObject.getString("selectedLabelColor");
        entity.unselectedLabelColor = jsonObject.getString("unselectedLabelColor");
        entity.componentId = jsonObject.getString("componentId");
        entity.indicatorColor = jsonObject.getString("indicatorColor");
        entity.showAllMenuOptionsIcon = jsonObject.getString("showAllMenuOptionsIcon");
        return entity;
    }
}
