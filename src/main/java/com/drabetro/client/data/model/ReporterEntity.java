/*
 * Parses one reporter's JSON profile into a Serializable object with a local selection flag.
 * Equality depends on uuid alone.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ReporterEntity implements Serializable {

    public String avatar;
    public int contentNum;
    public String desc;
    public int followNum;
    public boolean followed;
    public String level;
    public String levelIcon;
    public String name;
    public String uuid;
    /**
     * isSel is never read from JSON and starts false; it is local selection state and does not
     * affect equals.
     */
    public boolean isSel = false;

    /**
     * json must be non-null. Missing ints read as 0, a missing "followed" as false and missing
     * strings as null.
     */
    public static ReporterEntity createReporterEntityFromJson(JSONObject json) {
        ReporterEntity entity = new ReporterEntity();
        try {
            entity.uuid = json.getString("uuid");
            entity.name = json.getString("name");
            entity.avatar = json.getString("avatar");
            entity.desc = json.getString("desc");
            entity.level = json.getString("level");
            entity.levelIcon = json.getString("level_icon");
            entity.followed = json.getBooleanValue("followed");
            entity.followNum = json.getIntValue("follow_num");
            entity.contentNum = json.getIntValue("content_num");
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return entity;
    }

    /**
     * Matches on uuid only, so the same reporter loaded twice with different follow counts or
     * isSel values still counts as equal in list lookups.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ReporterEntity) {
            return ((ReporterEntity) obj).uuid.equals(this.uuid);
        }
        return false;
    }
}
