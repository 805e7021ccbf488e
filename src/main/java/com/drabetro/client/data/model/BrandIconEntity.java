/*
 * Carries brand image references for pull-down and pull-up refresh, video and page loading, and
 * the default avatar, with a factory that reads them from JSON and toJsonObject that writes them
 * back.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class BrandIconEntity implements Serializable {
    public String pullDownIcon;
    public String pullUpIcon;

    public String videoLoadingIcon;
    public String pageLoadingIcon;
    public String defaultAvatarIcon;


    public static BrandIconEntity createBrandIconEntityFromJson(JSONObject jsonObject) {
        BrandIconEntity appEntity = null;
        // A null input yields null instead of an empty entity.
        if (jsonObject == null) return null;
        try {
            appEntity = new BrandIconEntity();
            appEntity.pullDownIcon = jsonObject.getString("pullDownIcon");
            appEntity.pullUpIcon = jsonObject.getString("pullUpIcon");
            appEntity.videoLoadingIcon = jsonObject.getString("videoLoadingIcon");
            appEntity.pageLoadingIcon = jsonObject.getString("pageLoadingIcon");
            appEntity.defaultAvatarIcon = jsonObject.getString("defaultAvatarIcon");
        } catch (Exception ignored) {
        }
        return appEntity;
    }

    /**
     * Uses the same five keys the factory reads, so its output can be fed back into
     * createBrandIconEntityFromJson to rebuild the same field values.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pullDownIcon", pullDownIcon);
        jsonObject.put("pullUpIcon", pullUpIcon);
        jsonObject.put("videoLoadingIcon", videoLoadingIcon);
        jsonObject.put("pageLoadingIcon", pageLoadingIcon);
        jsonObject.put("defaultAvatarIcon", defaultAvatarIcon);
        return jsonObject;
    }
}
