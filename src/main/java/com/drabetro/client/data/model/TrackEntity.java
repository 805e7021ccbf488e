/*
 * Parses one track item into flat fields plus nested Style and PayLoad objects. isSelected is UI
 * state that the parser never reads from JSON.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class TrackEntity implements Serializable {
    public String postUid;
    public String cPostId;
    public String title;
    public String contentType;
    public String series;
    public int duration;
    public String brief;
    public String summary;
    public String source;
    public int readCount;
    public long publishAt;
    public Style style;
    public PayLoad payload;
    public int trackCount;
    public boolean subscribed;
    public boolean isSelected;
    public boolean mp;

    /**
     * Keeps the selection flag off for parsed entities. The other constructor builds an item with
     * only a title and a chosen selection state.
     */
    public TrackEntity() {
        isSelected = false;
    }

    public TrackEntity(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    /**
     * Null input returns null. postUid is read from the "post_id" key. publishAt uses the long
     * getter, so values beyond the int range are kept, and missing numbers read as 0. Style and
     * payload are parsed before track_count, subscribed and mp, so a failure in either leaves
     * those three at their defaults.
     */
    public static TrackEntity createTrackEntityFromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        TrackEntity entity = null;
        try {
            entity = new TrackEntity();
            entity.postUid = obj.getString("post_id");
            entity.cPostId = obj.getString("c_post_id");
            entity.title = obj.getString("title");
            entity.contentType = obj.getString("content_type");
            entity.duration = obj.getIntValue("duration");
            entity.brief = obj.getString("brief");
            entity.source = obj.getString("source");
            entity.summary = obj.getString("summary");
            entity.series = obj.getString("series");
            entity.readCount = obj.getIntValue("read_count");
            entity.publishAt = obj.getLongValue("publish_at");
            entity.style = Style.createStyleFromJson(obj.getJSONObject("style"));
            entity.payload = PayLoad.createPayLoadFromJson(obj.getJSONObject("payload"));
            entity.trackCount = obj.getIntValue("track_count");
            entity.subscribed = obj.getBooleanValue("subscribed");
            entity.mp = obj.getBooleanValue("mp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
