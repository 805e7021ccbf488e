/*
 * Holds one contributed post as a serializable bean of string fields plus a resubmission flag. The
 * static factory fills most fields from a fastjson object. duration and the resubmit flag are set
 * only through their setters. The getters and setters pass values through without validating or
 * converting them, so any field may be null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ContributeReleaseEntity implements Serializable {
    private String id;
    private String duration;
    private String post_id;
    private String series;
    private String contents;
    private String brief;
    private String object_key;
    private String category_id;
    private String style;
    private String thumbnail;
    private String title;
    private String origin;
    private String payLoad;
    private String topic_alias;
    private String createTimeStr;
    private String topic_id;
    /**
     * Defaults to false. The JSON factory does not read it, so callers set it with setResubmit.
     */
    private boolean isResubmit;//是否重新投稿

    public boolean isResubmit() {
        return isResubmit;
    }

    public void setResubmit(boolean resubmit) {
        isResubmit = resubmit;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTopic_alias() {
        return topic_alias;
    }

    public void setTopic_alias(String topic_alias) {
        this.topic_alias = topic_alias;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getPayLoad() {
        return payLoad;
    }

    public void setPayLoad(String payLoad) {
        this.payLoad = payLoad;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getObject_key() {
        return object_key;
    }

    public void setObject_key(String object_key) {
        this.object_key = object_key;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Reads each key with getString, which gives null for an absent key and turns other values
     * into their text, so "id": 42 becomes "42". A null jsonObject throws on the first read and
     * the catch swallows it, so the result is a new entity with every field null. The method never
     * returns null.
     */
    public static ContributeReleaseEntity createContributeReleaseEntityFromJson(JSONObject jsonObject) {
        ContributeReleaseEntity mContributeReleaseEntity = new ContributeReleaseEntity();
        try {
            mContributeReleaseEntity.topic_alias = jsonObject.getString("topic_alias");
            mContributeReleaseEntity.id = jsonObject.getString("id");
            // The JSON key is lowercase "payload" while the field is payLoad, so a rename must
            // change both sides.
            mContributeReleaseEntity.payLoad = jsonObject.getString("payload");
            mContributeReleaseEntity.title = jsonObject.getString("title");
            mContributeReleaseEntity.post_id = jsonObject.getString("post_id");
            mContributeReleaseEntity.series = jsonObject.getString("series");
            mContributeReleaseEntity.contents = jsonObject.getString("contents");
            mContributeReleaseEntity.thumbnail = jsonObject.getString("thumbnail");
            mContributeReleaseEntity.topic_id = jsonObject.getString("topic_id");
            mContributeReleaseEntity.category_id = jsonObject.getString("category_id");
            mContributeReleaseEntity.origin = jsonObject.getString("origin");
            mContributeReleaseEntity.brief = jsonObject.getString("brief");
            // The snake_case key create_time_str maps to createTimeStr.
            mContributeReleaseEntity.createTimeStr = jsonObject.getString("create_time_str");
            mContributeReleaseEntity.style = jsonObject.getString("style");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContributeReleaseEntity;
    }

}
