/*
 * Copies four search bar style strings from JSON; the keys are camelCase, unlike the snake_case
 * keys of the other models.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class SearchBarEntity implements Serializable {

    public String borderRadius;
    public String textColor;
    public String iconColor;
    public String backgroundColor;

    /**
     * There is no null check or catch here, so a null jsonObject throws to the caller. Missing
     * keys give null strings.
     */
    public static SearchBarEntity createSearchBarEntityFromJson(JSONObject jsonObject) {
        SearchBarEntity entity = new SearchBarEntity();
        entity.backgroundColor = jsonObject.getString("backgroundColor");
        entity.iconColor = jsonObject.getString("iconColor");
        entity.textColor = jsonObject.getString("textColor");
        entity.borderRadius = jsonObject.getString("borderRadius");
        return entity;
    }
}
