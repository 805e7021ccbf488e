/*
 * Turns one published work from a fastjson object into a flat record. Plain fields are copied by
 * key, then nested objects go to the Style, Topic, NextPubMediaEntity, PayLoad, BlogModifyEntity
 * and ReporterEntity factories. A cover thumb is taken first from the style data and, failing
 * that, from a payload gallery, so the style step must run before the payload step. Every
 * exception is caught and printed, and the entity is returned holding whatever fields were set
 * before the failure.
 */
package com.drabetro.client.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 自媒体发布实体类
 */
public class BlogWorksEntity implements Serializable {
    public String firstApprover;
    public String finalApprover;
    public boolean workFlag;
    public String avatar;
    public String taskName;
    public String userId;
    public String title;
    public String brief;
    public String author;
    public String durationStr;
    public String contentType;
    public String contentFormat;
    public String publishAtStr;
    public String postId;
    public String trackId;
    public String order;

    public boolean top;
    public String sourceAvatar;
    public String sourceDesc;
    public String sourceAlias;
    public int mpType;

    public boolean mp;

    public Style style;
    /**
     * Cover image: the first style data entry's thumb, or the first gallery entry's thumb when
     * that is empty.
     */
    public String thumb;

    /**
     * Set only when payload is a JSON object; videoThumb and videoUrl are copied from it.
     */
    public PayLoad payLoad;
    public String videoThumb;
    public String videoUrl;
    /**
     * Set only when payload is a JSON array and null otherwise, so callers can tell the two
     * payload shapes apart.
     */
    public List<PayLoad> gallery;

    public boolean enableComment;
    public int status;

    public int count;
    public int readCount;
    public int likeCount;
    public boolean isLiked;
    public boolean isFollowed;

    public boolean select;
    public String shareLink;
    public String reason;
    public int popupResult;
    public String cid;
    public String cAlias;
    public NextPubMediaEntity nextPubMedia;

    public BlogModifyEntity modifyEntity;
    public int commentCount;
    public long publishAt;
    public long duration;
    public boolean isCollect;
    public boolean origin;
    public int collectCount;
    public boolean delete;
    public Topic topic;
    public List<ReporterEntity> relateJournalists;

    public static BlogWorksEntity createBlogWorksEntityFromJson(JSONObject jsonObject) {
        BlogWorksEntity blogEntity = new BlogWorksEntity();
        try {
            blogEntity.firstApprover = jsonObject.getString("first_approver");
            blogEntity.finalApprover = jsonObject.getString("final_approver");
            blogEntity.workFlag = jsonObject.getBooleanValue("work_flag");
            blogEntity.avatar = jsonObject.getString("avatar");
            // taskName is filled from the alias key.
            blogEntity.taskName = jsonObject.getString("alias");
            blogEntity.userId = jsonObject.getString("mp_user_id");
            blogEntity.title = jsonObject.getString("title");
            blogEntity.brief = jsonObject.getString("brief");
            blogEntity.author = jsonObject.getString("author");
            blogEntity.durationStr = jsonObject.getString("duration_str");
            blogEntity.contentType = jsonObject.getString("content_type");
            blogEntity.contentFormat = jsonObject.getString("content_format");
            blogEntity.publishAtStr = jsonObject.getString("publish_at_str");
            blogEntity.postId = jsonObject.getString("post_id");
            blogEntity.trackId = jsonObject.getString("track_id");
            blogEntity.order = jsonObject.getString("order");

            blogEntity.top = jsonObject.getBooleanValue("top");
            blogEntity.sourceAvatar = jsonObject.getString("source_avatar");
            blogEntity.sourceDesc = jsonObject.getString("source_desc");
            blogEntity.sourceAlias = jsonObject.getString("source_alias");
            blogEntity.mpType = jsonObject.getIntValue("mp_type");
            blogEntity.mp = jsonObject.getBooleanValue("mp");
            blogEntity.enableComment = jsonObject.getBooleanValue("enable_comment");
            // getOrDefault returns -1 when the key is absent, so status becomes -1; a present
            // Integer is used as is; an explicit null or a non-Integer value such as a Long or a
            // string leaves status at 0. Example: {"status":2} gives 2, {} gives -1.
            if (jsonObject.getOrDefault("status", -1) != null && jsonObject.getOrDefault("status", -1) instanceof Integer) {
                blogEntity.status = (int) jsonObject.getOrDefault("status", -1);
            }
            blogEntity.count = jsonObject.getIntValue("count");
            blogEntity.readCount = jsonObject.getIntValue("read_count");
            blogEntity.likeCount = jsonObject.getIntValue("like_count");
            blogEntity.isLiked = jsonObject.getBooleanValue("is_liked");
            // isFollowed is read from is_follow.
            blogEntity.isFollowed = jsonObject.getBooleanValue("is_follow");

            blogEntity.select = jsonObject.getBooleanValue("select");
            blogEntity.shareLink = jsonObject.getString("share_link");

            blogEntity.reason = jsonObject.getString("reason");
            blogEntity.popupResult = jsonObject.getIntValue("popup_result");

            blogEntity.cid = jsonObject.getString("cid");
            blogEntity.cAlias = jsonObject.getString("c_alias");
            blogEntity.commentCount = jsonObject.getIntValue("comment_count");
            blogEntity.publishAt = jsonObject.getLongValue("publish_at");
            blogEntity.duration = jsonObject.getLongValue("duration");
            blogEntity.isCollect = jsonObject.getBooleanValue("is_collect");
            blogEntity.origin = jsonObject.getBooleanValue("origin");
            blogEntity.collectCount = jsonObject.getIntValue("collect_count");
            JSONObject styleObj = jsonObject.getJSONObject("style");
            JSONObject topicJson = jsonObject.getJSONObject("topic");
            // Topic's factory returns an empty Topic for a null object, so topic is non-null after
            // a normal parse even when the key is missing.
            blogEntity.topic = Topic.createTopicFromJson(topicJson);
            Style style = Style.createStyleFromJson(styleObj);
            blogEntity.style = style;
            // Guarded because the style factory or its data list may yield null or nothing; the
            // first entry's thumb becomes the cover.
            if (blogEntity.style != null && blogEntity.style.data != null && blogEntity.style.data.size() != 0) {
                blogEntity.thumb = blogEntity.style.data.get(0).thumb;
            }

            JSONObject nextPubMediaJson = jsonObject.getJSONObject("next_pub_media");
            // The next_pub_media object is passed even when null; what a missing key produces is
            // decided by NextPubMediaEntity.createFromJson.
            NextPubMediaEntity nextPubMediaEntity = NextPubMediaEntity.createFromJson(nextPubMediaJson);
            blogEntity.nextPubMedia = nextPubMediaEntity;

            // getString returns the payload as JSON text whatever its type, so parsing it once
            // tells whether it is a single object or an array.
            String payloadObj = jsonObject.getString("payload");
            if (!TextUtils.isEmpty(payloadObj)) {
                Object payload = JSON.parse(payloadObj);
                if (payload instanceof JSONObject) {
                    JSONObject payloadJson = jsonObject.getJSONObject("payload");
                    PayLoad payLoad = PayLoad.createPayLoadFromJson(payloadJson);
                    blogEntity.payLoad = payLoad;
                    // A null result from the PayLoad factory leaves videoThumb and videoUrl null.
                    if (blogEntity.payLoad != null) {
                        blogEntity.videoThumb = blogEntity.payLoad.thumb;
                        blogEntity.videoUrl = blogEntity.payLoad.url;
                    }
                } else if (payload instanceof JSONArray) {
                    blogEntity.gallery = new ArrayList<>();
                    // The text is parsed again as an array; each element, even a null one, goes to
                    // PayLoad's factory and its result is appended, so gallery keeps the array's
                    // order and length.
                    JSONArray array = JSON.parseArray(payloadObj);
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        blogEntity.gallery.add(PayLoad.createPayLoadFromJson(object));
                    }
                    // The gallery supplies the cover only when the style step left thumb empty;
                    // with both present, the style thumb wins.
                    if (TextUtils.isEmpty(blogEntity.thumb) && !blogEntity.gallery.isEmpty()) {
                        blogEntity.thumb = blogEntity.gallery.get(0).thumb;
                    }
                }
            }

            JSONObject object = jsonObject.getJSONObject("modify_info");
            // modifyEntity stays null when modify_info is absent.
            if (object != null) {
                blogEntity.modifyEntity = BlogModifyEntity.createBlogModifyEntityFromJson(object);
            }
            List<ReporterEntity> list = new ArrayList<>();
            // The list is attached before filling, so relateJournalists is non-null even when the
            // array is missing or a reporter fails to parse midway.
            blogEntity.relateJournalists = list;
            JSONArray array = jsonObject.getJSONArray("relate_journalists");
            if (array != null && array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject reporterJson = array.getJSONObject(i);
                    ReporterEntity reporterEntity = ReporterEntity.createReporterEntityFromJson(reporterJson);
                    list.add(reporterEntity);
                }
            }
        } catch (Exception e) {
            // Any failure, such as malformed payload text, stops parsing at that point; later
            // fields keep their defaults.
            e.printStackTrace();
        }
        return blogEntity;
    }

    /**
     * Topic reference attached to a work; its factory does not throw for null input and returns an
     * empty instance instead.
     */
    public static class Topic implements Serializable {
        public String topicId;
        public String topicName;
        public String alias;

        public static Topic createTopicFromJson(JSONObject jsonObject) {
            Topic topic = null;
            try {
                topic = new Topic();
                if (jsonObject == null) return topic;
                topic.topicId = jsonObject.getString("topic_id");
                topic.topicName = jsonObject.getString("topic_name");
                topic.alias = jsonObject.getString("alias");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return topic;
        }
    }
}
