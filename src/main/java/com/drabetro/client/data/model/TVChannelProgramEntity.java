/*
 * Maps one programme JSON object into a flat holder. Numeric and boolean keys go through
 * fastjson's value getters, so absent keys become 0 or false instead of null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

public class TVChannelProgramEntity {
    public String alias;
    public String cover;
    public String mediaUrl;
    public int recordState;
    public String startAt;
    public String endAt;
    public int state;
    public String dateAt;
    public boolean recordOpen;

    /**
     * The entity exists before reading, so null input yields an empty object, not null. For
     * example {"state":2} gives state 2, recordState 0, recordOpen false and null strings.
     */
    public static TVChannelProgramEntity createTVChannelEntityFromJson(JSONObject jsonObject) {
        TVChannelProgramEntity entity = null;
        try {
            entity = new TVChannelProgramEntity();
            entity.alias = jsonObject.getString("alias");
            entity.cover = jsonObject.getString("cover");
            entity.mediaUrl = jsonObject.getString("media_url");
            entity.recordState = jsonObject.getIntValue("record_state");
            entity.startAt = jsonObject.getString("start_at");
            entity.endAt = jsonObject.getString("end_at");
            entity.state = jsonObject.getIntValue("state");
            entity.dateAt = jsonObject.getString("date_at");
            entity.recordOpen = jsonObject.getBooleanValue("record_open");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
