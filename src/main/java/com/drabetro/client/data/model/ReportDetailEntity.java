/*
 * Turns one report's fastjson JSONObject into a Serializable tree of public fields.
 * createReportDetailEntityFromJson reads the top-level keys in order and passes nested objects and
 * array elements to the static factories of MediasBean, MetaBean, TraceLogBean and its three
 * parts, EditFill, ReporterEntity and NextPubMediaEntity. Each factory shown here makes an empty
 * instance before its try block, so when its catch takes a failure, the fields set so far stay,
 * the rest keep Java defaults, and the instance is still returned. Missing keys give null for
 * strings, and zero or false for fastjson's get*Value reads. MediasBean also supplies images to a
 * banner view through BaseBannerInfo.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailEntity implements Serializable {

    /**
     * Read from "adopt_bonus" as a string, so it is null rather than zero when the key is absent.
     */
    public String adoptBonus;
    public boolean adopted;
    public String author;
    public String avatar;
    public String brief;
    public String classify_id;
    public String classify_name;
    /**
     * content_type and contentType are both filled from the same "content_type" key, so they
     * always hold the same value after a parse.
     */
    public String content_format;
    public String content_type;
    public String geo_code;
    public String geoLocation;
    /**
     * latitude and longitude come from getDoubleValue, so a missing coordinate reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    public double latitude;
    public double longitude;
    /**
     * The parser sets this to a new list before reading "medias", so it is empty rather than null
     * when the array is missing, as long as parsing gets that far.
     */
    public List<MediasBean> medias;
    public String postId;
    public boolean prefer_pick;
    public int promote_count;
    public long publishAt;
    public String publish_at_str;
    /**
     * share_link and shareLink are both filled from the "share_link" key.
     */
    public String share_link;
    public String title;
    public List<String> topics;
    public List<TraceLogBean> traceLogs;
    public int traceState;
    public int review;
    public String trackId;
    public String uuid;
    public List<ReporterEntity> atJournalists;
    public String tel;
    public String contractName;
    public String contractPhone;
    public boolean enableComment;
    public boolean isLiked;
    public int likeCount;
    /**
     * Filled from the "is_collected" key, not "is_collection".
     */
    public boolean isCollection;
    public boolean isFollowed;
    public String shareLink;
    public EditFill editFill;
    public String contentType;
    /**
     * The parser never assigns this, so it stays the empty string unless other code sets it.
     */
    public String shareImageUrl = "";
    public boolean open_journalist_reply;
    public NextPubMediaEntity nextPubMedia;

    /**
     * One media item of a report; it also serves as a banner entry, and its image comes from meta.
     */
    public static class MediasBean implements BaseBannerInfo, Serializable {

        public int clue_id;
        public String created_at;
        public int id;
        public int index_num;
        public int media_id;
        public MetaBean meta;
        public int type;
        public String updated_at;
        public String url;

        public static class MetaBean implements Serializable {

            public long duration;
            /**
             * height and width are kept as strings exactly as the JSON gives them, so any
             * arithmetic needs parsing first.
             */
            public String height;
            public String thumb;
            public String width;

            /**
             * json must be non-null: a null argument raises a NullPointerException, which the
             * JSONException catch does not take, so it reaches the caller.
             */
            public static MetaBean createMetaBeanFromJson(JSONObject json) {
                MetaBean entity = new MetaBean();
                try {
                    entity.duration = json.getLongValue("duration");
                    entity.height = json.getString("height");
                    entity.width = json.getString("width");
                    entity.thumb = json.getString("thumb");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return entity;
            }
        }

        public static MediasBean createMediasBeanFromJson(JSONObject json) {
            MediasBean entity = new MediasBean();
            try {
                entity.clue_id = json.getIntValue("clue_id");
                entity.created_at = json.getString("created_at");
                entity.id = json.getIntValue("id");
                entity.index_num = json.getIntValue("index_num");
                entity.media_id = json.getIntValue("media_id");
                // The guard means MetaBean's factory never receives null; a missing "meta" leaves
                // meta null, and getXBannerUrl handles that case.
                if (json.getJSONObject("meta") != null) {
                    entity.meta = MetaBean.createMetaBeanFromJson(json.getJSONObject("meta"));
                }
                entity.type = json.getIntValue("type");
                entity.updated_at = json.getString("updated_at");
                entity.url = json.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return entity;
        }

        /**
         * The banner image is the meta thumbnail, not url; without meta it returns null.
         */
        @Override
        public Object getXBannerUrl() {
            if (meta == null) return null;
            return meta.thumb;
        }

        /**
         * Banner entries carry no title.
         */
        @Override
        public String getXBannerTitle() {
            return null;
        }
    }

    /**
     * One entry of the report's trace log; adopt, content and reply are each optional and stay
     * null when their key is missing.
     */
    public static class TraceLogBean implements Serializable {

        public AdoptBeanX adopt;
        public ContentBeanX content;
        public String createdTime;
        public String desc;
        public ReplyBeanX reply;
        public int type;

        public static class AdoptBeanX implements Serializable {

            public String amount;

            public static AdoptBeanX createAdoptBeanXFromJson(JSONObject json) {
                AdoptBeanX entity = new AdoptBeanX();
                try {
                    entity.amount = json.getString("amount");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return entity;
            }
        }

        public static class ContentBeanX implements Serializable {

            public String contentFormat;
            public String contentType;
            public String postId;
            public String titleX;

            public static ContentBeanX createContentBeanXFromJson(JSONObject json) {
                ContentBeanX entity = new ContentBeanX();
                try {
                    entity.contentFormat = json.getString("content_format");
                    entity.contentType = json.getString("content_type");
                    entity.postId = json.getString("post_id");
                    entity.titleX = json.getString("title");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return entity;
            }
        }

        public static class ReplyBeanX implements Serializable {

            public String journalistUuid;
            public String reply;
            public String replyAlias;

            public static ReplyBeanX createReplyBeanXFromJson(JSONObject json) {
                ReplyBeanX entity = new ReplyBeanX();
                try {
                    entity.journalistUuid = json.getString("journalist_uuid");
                    entity.reply = json.getString("reply");
                    entity.replyAlias = json.getString("reply_alias");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return entity;
            }
        }

        /**
         * Builds each sub-bean only when its object is present, so callers must null-check adopt,
         * content and reply. A sub-factory's JSONException is handled inside that factory and does
         * not reach this catch.
         */
        public static TraceLogBean createTraceLogBeanFromJson(JSONObject json) {
            TraceLogBean entity = new TraceLogBean();
            try {
                if (json.getJSONObject("adopt") != null) {
                    entity.adopt = AdoptBeanX.createAdoptBeanXFromJson(json.getJSONObject("adopt"));
                }
                if (json.getJSONObject("content") != null) {
                    entity.content = ContentBeanX.createContentBeanXFromJson(json.getJSONObject("content"));
                }
                entity.createdTime = json.getString("created_time");
                entity.desc = json.getString("desc");
                if (json.getJSONObject("reply") != null) {
                    entity.reply = ReplyBeanX.createReplyBeanXFromJson(json.getJSONObject("reply"));
                }
                entity.type = json.getIntValue("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return entity;
        }
    }

    /**
     * Reads every key in a fixed order into a new entity. The catch takes any Exception, including
     * a NullPointerException from a nested factory, so one failure stops the parse there and
     * returns the entity with later fields unset. For example, if the third "medias" element is
     * JSON null, medias keeps two items and title, topics and the fields after them keep defaults.
     * json itself must be non-null, or nothing beyond the empty entity is filled.
     */
    public static ReportDetailEntity createReportDetailEntityFromJson(JSONObject json) {
        ReportDetailEntity entity = new ReportDetailEntity();
        try {
            entity.adoptBonus = json.getString("adopt_bonus");
            entity.adopted = json.getBooleanValue("adopted");
            entity.author = json.getString("author");
            entity.avatar = json.getString("avatar");
            entity.brief = json.getString("brief");
            entity.contentType = json.getString("content_type");
            entity.classify_id = json.getString("classify_id");
            entity.classify_name = json.getString("classify_name");
            entity.content_format = json.getString("content_format");
            entity.content_type = json.getString("content_type");
            entity.geo_code = json.getString("geo_code");
            entity.geoLocation = json.getString("geo_location");
            entity.latitude = json.getDoubleValue("latitude");
            entity.longitude = json.getDoubleValue("longitude");
            entity.medias = new ArrayList<>();
            JSONArray jsonArray = json.getJSONArray("medias");
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    // getJSONObject returns null for a null element, and MediasBean's factory then
                    // throws a NullPointerException that passes its JSONException catch and ends
                    // the whole parse here.
                    entity.medias.add(MediasBean.createMediasBeanFromJson(jsonArray.getJSONObject(i)));
                }
            }
            entity.postId = json.getString("post_id");
            entity.prefer_pick = json.getBooleanValue("prefer_pick");
            entity.promote_count = json.getIntValue("promote_count");
            entity.publishAt = json.getLongValue("publish_at");
            entity.publish_at_str = json.getString("publish_at_str");
            entity.share_link = json.getString("share_link");
            entity.title = json.getString("title");
            // Unlike medias, there is no size check; an empty array just runs the loop zero times,
            // and the list is empty either way.
            entity.topics = new ArrayList<>();
            jsonArray = json.getJSONArray("topics");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    entity.topics.add(jsonArray.getString(i));
                }
            }
            // Trace logs keep the JSON array's order.
            entity.traceLogs = new ArrayList<>();
            jsonArray = json.getJSONArray("trace_logs");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    entity.traceLogs.add(TraceLogBean.createTraceLogBeanFromJson(jsonArray.getJSONObject(i)));
                }
            }
            entity.traceState = json.getIntValue("trace_state");
            entity.review = json.getIntValue("review");
            entity.trackId = json.getString("track_id");
            entity.uuid = json.getString("uuid");
            // Each mentioned journalist becomes a ReporterEntity; equality on that type compares
            // only uuid.
            entity.atJournalists = new ArrayList<>();
            jsonArray = json.getJSONArray("at_journalists");
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    entity.atJournalists.add(ReporterEntity.createReporterEntityFromJson(jsonArray.getJSONObject(i)));
                }
            }
            entity.tel = json.getString("tel");
            entity.contractName = json.getString("contract_name");
            entity.contractPhone = json.getString("contract_phone");
            entity.enableComment = json.getBooleanValue("enable_comment");
            entity.shareLink = json.getString("share_link");
            entity.isLiked = json.getBooleanValue("is_liked");
            entity.likeCount = json.getIntValue("like_count");
            entity.isCollection = json.getBooleanValue("is_collected");
            entity.isFollowed = json.getBooleanValue("is_followed");
            // A missing "edit_fill" leaves editFill null.
            if (json.getJSONObject("edit_fill") != null) {
                entity.editFill = EditFill.createEditFillFromJson(json.getJSONObject("edit_fill"));
            }
            entity.open_journalist_reply = json.getBooleanValue("open_journalist_reply");
            // The factory is called even when "next_pub_media" is absent, so it may receive null;
            // what it then returns depends on NextPubMediaEntity.
            entity.nextPubMedia = NextPubMediaEntity.createFromJson(json.getJSONObject("next_pub_media"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Values that come back with a report for refilling an edit form; the ids here are ints, while
     * the outer classify_id is a string.
     */
    public static class EditFill implements Serializable {
        public int topicId;
        public int classifyId;
        public boolean isPublic;

        public static EditFill createEditFillFromJson(JSONObject json) {
            EditFill entity = new EditFill();
            try {
                entity.topicId = json.getIntValue("topic_id");
                entity.classifyId = json.getIntValue("classify_id");
                entity.isPublic = json.getBooleanValue("is_public");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return entity;
        }
    }
}
