/*
 * Maps an update check response into its version strings, download url, md5 text and two update
 * flags.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

public class UpdateEntity {
    public String platform;
    public String versionName;
    public String version;
    public String description;
    public String url;
    public String md5;
    public String trackId;
    public boolean update;
    public boolean forceUpdate;

    /**
     * The entity is created before reading, so a null jsonObject is caught and the caller gets an
     * entity with update and forceUpdate false instead of null. version and versionName come from
     * separate keys, and neither is derived from the other.
     */
    public static UpdateEntity createUpdateEntityFromJson(JSONObject jsonObject) {
        UpdateEntity entity = null;
        try {
            entity = new UpdateEntity();
            entity.platform = jsonObject.getString("platform");
            entity.version = jsonObject.getString("version");
            entity.versionName = jsonObject.getString("version_name");
            entity.description = jsonObject.getString("description");
            entity.url = jsonObject.getString("url");
            entity.md5 = jsonObject.getString("md5");
            entity.trackId = jsonObject.getString("track_id");
            entity.update = jsonObject.getBooleanValue("update");
            entity.forceUpdate = jsonObject.getBooleanValue("force_update");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
