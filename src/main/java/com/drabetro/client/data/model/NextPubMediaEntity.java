/*
 * Holds the id, content type and address of the next item a detail screen can open, parsed from
 * one JSON object by createFromJson.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * The content a detail screen offers to open next.
 */
public class NextPubMediaEntity implements Serializable {
    public String postId;
    public String contentType;
    public String url;

    /**
     * Returns null when there is no next content.
     */
    public static NextPubMediaEntity createFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        NextPubMediaEntity entity = new NextPubMediaEntity();
        // Each missing key leaves its field null.
        entity.postId = jsonObject.getString("post_id");
        entity.contentType = jsonObject.getString("content_type");
        entity.url = jsonObject.getString("url");
        return entity;
    }
}
