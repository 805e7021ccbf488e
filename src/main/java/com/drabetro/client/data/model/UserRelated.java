/*
 * Holds the current user's collect, subscribe and like flags for one post.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class UserRelated implements Serializable {
    public String postId;
    public boolean isCollect;
    public boolean isSubscribed;
    public boolean isLike;


    /**
     * Sets all three flags to false explicitly, the same values as their defaults.
     */
    public UserRelated() {
        isCollect = false;
        isSubscribed = false;
        isLike=false;
    }

    /**
     * Null input returns null. isSubscribed is read from the key "is_subscribe". Each flag is
     * false when its key is missing.
     */
    public static UserRelated createUserRelatedFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        UserRelated userRelated = null;
        try {
            userRelated = new UserRelated();
            userRelated.isCollect = jsonObject.getBooleanValue("is_collect");
            userRelated.isSubscribed = jsonObject.getBooleanValue("is_subscribe");
            userRelated.postId = jsonObject.getString("post_id");
            userRelated.isLike = jsonObject.getBooleanValue("is_like");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userRelated;
    }
}
