/*
 * Parses one live section into a total and two news-item lists, posts and list, each built one
 * entry per array element. type is left for the caller to set, as LiveHomeEntity does. Failures
 * are swallowed and the partly filled entity is returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveComponentEntity implements Serializable {
    public String type;
    public int total;
    public List<NewsItemEntity> posts;
    public List<NewsItemEntity> list;

    public static LiveComponentEntity createEntityFromJson(JSONObject object) {
        LiveComponentEntity entity = null;
        try {
            entity = new LiveComponentEntity();
            entity.total = object.getIntValue("total");

            JSONArray array = object.getJSONArray("posts");
            if (array != null) {
                entity.posts = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    entity.posts.add(NewsItemEntity.createNewsItemEntityFromJson(array.getJSONObject(i)));
                }
            }

            array = object.getJSONArray("list");
            if (array != null) {
                entity.list = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    entity.list.add(NewsItemEntity.createNewsItemEntityFromJson(array.getJSONObject(i)));
                }
            } else {
                // Without a list key, list points to the same ArrayList as posts (possibly null),
                // so changes through one field show through the other.
                entity.list = entity.posts;
            }
        } catch (Exception e) {

        }
        return entity;
    }
}
