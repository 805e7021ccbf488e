/*
 * Maps one notice JSON object onto MessageNoticeInfo, a flat record that mixes comment fields,
 * follower fields and an optional nested Payload describing the comment. The outer factory checks
 * for null and passes the payload object to Payload's factory only when it is present. Both
 * factories catch any exception, print it and return whatever was filled so far.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MessageNoticeInfo implements Serializable {
    public String content;//内容
    /**
     * Stays 0 when created_at is absent, because getLongValue falls back to 0.
     */
    public long createdAt = 0;//评论时间
    public String id;
    public String postId;//文章id
    public boolean isRead;//是否已读
    public String type;
    public String updatedAt;
    public String userId;
    public String alias;
    public String avatar;
    public boolean isFollowed;
    public String followedAt;
    public int followers;
    public int contentTotal;
    public String uuid;
    public String contentType;
    public String title;
    public Payload payload;//评论信息


    public static MessageNoticeInfo createMessageNoticeInfoFromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        MessageNoticeInfo info = null;
        try {
            info = new MessageNoticeInfo();
            info.createdAt = object.getLongValue("created_at");
            info.id = object.getString("id");
            // is_read and is_followed read as false when absent or null, through getBooleanValue.
            info.isRead = object.getBooleanValue("is_read");
            JSONObject payload = object.getJSONObject("payload");
            // Payload's factory has no null check of its own, so this guard keeps a missing
            // payload from reaching it.
            if (payload != null) {
                info.payload = Payload.createPayloadFromJson(object.getJSONObject("payload"));
            }
            info.type = object.getString("type");
            info.updatedAt = object.getString("updated_at");
            info.userId = object.getString("user_id");
            info.alias = object.getString("alias");
            info.avatar = object.getString("avatar");
            info.isFollowed = object.getBooleanValue("is_followed");
            info.followedAt = object.getString("followed_at");
            info.followers = object.getIntValue("followers");
            info.contentTotal = object.getIntValue("content_total");
            info.uuid = object.getString("uuid");
            info.content = object.getString("content");
            info.postId = object.getString("post_id");
            info.contentType = object.getString("content_type");
            info.title = object.getString("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }


    /**
     * Nested comment details; type is numeric while noticeType is a string, and they are read from
     * separate keys.
     */
    public static class Payload implements Serializable {
        public String content;
        public String contentId;
        public String contentPostId;
        public String contentSeries;
        public String contentTitle;
        public String sender;
        public String senderAvatar;
        public String senderAlias;
        public String senderId;
        public String title;
        public int type;
        public String noticeType;


        /**
         * Expects a non-null object, as the caller above ensures; absent string keys become null
         * and an absent type becomes 0.
         */
        public static Payload createPayloadFromJson(JSONObject object) {
            Payload payload = null;
            try {
                payload = new Payload();
                payload.content = object.getString("content");
                payload.contentId = object.getString("content_id");
                payload.contentPostId = object.getString("content_post_id");
                payload.contentSeries = object.getString("content_series");
                payload.contentTitle = object.getString("content_title");
                payload.sender = object.getString("sender");
                payload.senderAvatar = object.getString("sender_avatar");
                payload.senderAlias = object.getString("sender_alias");
                payload.senderId = object.getString("sender_id");
                payload.title = object.getString("title");
                payload.type = object.getIntValue("type");
                payload.noticeType = object.getString("notice_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return payload;
        }
    }
}
