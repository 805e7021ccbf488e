/*
 * Pairs a content type with a uid, built either directly through the two-argument constructor or
 * from JSON, where null input returns null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ContentRelated implements Serializable {


    public String contentType;
    public String uid;


    public ContentRelated() {
    }

    public ContentRelated(String contentType, String uid) {
        this.contentType = contentType;
        this.uid = uid;
    }

    public static ContentRelated createContentRelatedFromJson(JSONObject jsonObject) {
        ContentRelated blogEntity = null;
        if (jsonObject == null) return null;
        try {
            blogEntity = new ContentRelated();
            // Reads snake_case content_type; a failure is printed and the fields read so far are
            // kept.
            blogEntity.contentType = jsonObject.getString("content_type");
            blogEntity.uid = jsonObject.getString("uid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blogEntity;
    }
}
