/*
 * Parses a single comment from snake_case keys: owner and target user ids, reply count, star
 * state, creation time in numeric and text form, IP location, and an optional nested User read
 * from mp_-prefixed keys. trackId, serviceType, type, liveId, contentId and isMp are not read by
 * the factory and keep their default values after parsing. Errors are printed and the partly
 * filled comment is returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class CommentEntity implements Serializable {
    public String trackId;
    public String gid;
    public String ownerUserId;
    public String targetUserId;
    public int replyCount;
    public long createdAt;
    public String alias;
    public String avatar;
    public int commentType;
    public int state;
    public String mediaId;
    public String parentId;
    public String serviceType;
    public String content;
    public int starCount;
    public boolean star;
    public boolean isHot;
    public String replyAlias;
    public String createdAtStr;
    public String ipLocation;
    public User user;
    public int type;
    public String liveId;
    public String contentId;
    public boolean isMp;

    /**
     * The entity is created first inside the try, so a null input still yields a non-null comment
     * whose fields are all default.
     */
    public static CommentEntity createCommentDetailEntityFromJson(JSONObject jsonObject) {
        CommentEntity commentEntity;
        commentEntity = null;
        try {
            commentEntity = new CommentEntity();
            commentEntity.gid = jsonObject.getString("gid");
            commentEntity.ownerUserId = jsonObject.getString("owner_user_id");
            commentEntity.targetUserId = jsonObject.getString("target_user_id");
            commentEntity.avatar = jsonObject.getString("avatar");
            commentEntity.alias = jsonObject.getString("alias");
            commentEntity.parentId = jsonObject.getString("parent_id");
            commentEntity.commentType = jsonObject.getIntValue("comment_type");
            commentEntity.mediaId = jsonObject.getString("media_id");
            commentEntity.replyCount = jsonObject.getIntValue("reply_count");
            commentEntity.content = jsonObject.getString("content");
            // state and commentType fall back to 0 when their keys are missing.
            commentEntity.state = jsonObject.getIntValue("state");
            commentEntity.starCount = jsonObject.getIntValue("star_count");
            commentEntity.star = jsonObject.getBooleanValue("star");
            commentEntity.isHot = jsonObject.getBooleanValue("is_hot");
            commentEntity.replyAlias = jsonObject.getString("reply_alias");
            // Read with getLongValue, so a missing created_at gives 0.
            commentEntity.createdAt = jsonObject.getLongValue("created_at");
            commentEntity.createdAtStr = jsonObject.getString("created_at_str");
            commentEntity.ipLocation = jsonObject.getString("ip_location");
            JSONObject userObj = jsonObject.getJSONObject("user");
            // user stays null when the comment has no user object.
            if (userObj != null) {
                commentEntity.user = User.createUserFromJson(userObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commentEntity;
    }

    /**
     * Account details attached to a comment, read from mp_user_id, mp_logo, mp_name, mp_type,
     * mp_remark and mp_introduce.
     */
    public static class User implements Serializable {
        public String mpUserId;
        public String mpLogo;
        public String mpName;
        public int mpType;
        public String mpRemark;
        public String mpIntroduce;

        /**
         * A null input here is caught as a NullPointerException and an empty User is returned.
         */
        public static User createUserFromJson(JSONObject jsonObject) {
            User user = null;
            try {
                user = new User();
                user.mpUserId = jsonObject.getString("mp_user_id");
                user.mpLogo = jsonObject.getString("mp_logo");
                user.mpName = jsonObject.getString("mp_name");
                user.mpType = jsonObject.getIntValue("mp_type");
                user.mpRemark = jsonObject.getString("mp_remark");
                user.mpIntroduce = jsonObject.getString("mp_introduce");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return user;
        }
    }
}
