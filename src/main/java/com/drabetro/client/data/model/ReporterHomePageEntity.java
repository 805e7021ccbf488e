/*
 * Parses a reporter's home page summary, including counts, follow state and level, into a
 * Serializable object, or gives null when there is no JSON.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ReporterHomePageEntity implements Serializable {
    public String alias;
    public String avatar;
    public String classify;
    public int contents;
    public boolean followable;
    public int followers;
    public boolean isFollowed;
    public boolean isJournalist;
    public String level;
    public String levelIcon;
    public int likes;
    public String shareLink;
    public String sign;
    public String uuid;

    /**
     * A null json returns null instead of an empty object. Otherwise the entity is made inside the
     * try, and the catch takes any Exception, so a failure returns it with only the fields read so
     * far.
     */
    public static ReporterHomePageEntity createReporterHomePageEntityFromJson(JSONObject json) {
        ReporterHomePageEntity entity = null;
        if (json == null) return entity;
        try {
            entity = new ReporterHomePageEntity();
            entity.alias = json.getString("alias");
            entity.avatar = json.getString("avatar");
            entity.classify = json.getString("classify");
            entity.contents = json.getIntValue("contents");
            entity.followable = json.getBooleanValue("followable");
            entity.followers = json.getIntValue("followers");
            entity.isFollowed = json.getBooleanValue("is_followed");
            entity.isJournalist = json.getBooleanValue("is_journalist");
            entity.level = json.getString("level");
            entity.levelIcon = json.getString("level_icon");
            entity.likes = json.getIntValue("likes");
            entity.shareLink = json.getString("share_link");
            entity.sign = json.getString("sign");
            entity.uuid = json.getString("uuid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
