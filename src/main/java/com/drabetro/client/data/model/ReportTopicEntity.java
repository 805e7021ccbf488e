/*
 * Parses one topic's JSON fields into a Serializable object whose equality depends only on its
 * name.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ReportTopicEntity implements Serializable {

    public String cover;
    public String createdAt;
    public String desc;
    public int id;
    public String name;
    public String shareLink;
    public int total;
    public int viewSum;

    /**
     * json must be non-null. Missing ints read as 0 and missing strings as null; the catch handles
     * JSONException only.
     */
    public static ReportTopicEntity createReportTopicEntityFromJson(JSONObject json) {
        ReportTopicEntity entity = new ReportTopicEntity();
        try {
            entity.name = json.getString("name");
            entity.id = json.getIntValue("id");
            entity.cover = json.getString("cover");
            entity.desc = json.getString("desc");
            entity.total = json.getIntValue("total");
            entity.viewSum = json.getIntValue("view_sum");
            entity.createdAt = json.getString("created_at");
            entity.shareLink = json.getString("share_link");
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return entity;
    }

    /**
     * Compares names only, so two topics with different ids but the same name are equal, and List
     * contains, indexOf and remove match on name alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ReportTopicEntity) {
            return ((ReportTopicEntity) obj).name.equals(this.name);
        }
        return false;
    }
}
