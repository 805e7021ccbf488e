/*
 * Turns a fastjson object into a total count and a list of news items built one per element of
 * posts; type is not set here.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBookingEntity implements Serializable {
    public String type;
    public int total;
    public List<NewsItemEntity> posts;

    /**
     * posts stays null when the key is absent; any failure is swallowed silently and the partly
     * filled entity is returned.
     */
    public static LiveBookingEntity createEntityFromJson(JSONObject object) {
        LiveBookingEntity entity = null;
        try {
            entity = new LiveBookingEntity();
            entity.total = object.getIntValue("total");

            JSONArray array = object.getJSONArray("posts");
            if (array != null) {
                entity.posts = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    entity.posts.add(NewsItemEntity.createNewsItemEntityFromJson(array.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }
        return entity;
    }
}
