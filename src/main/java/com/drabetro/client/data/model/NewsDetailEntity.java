/*
 * Parses a post's JSON into one flat object. Plain fields are copied from snake_case keys, and the
 * nested style, payload, gallery, next media and related lists are built by the other model
 * classes' factories. All of it runs inside one try, so the caller always gets the object, even
 * when the parse stops part-way. Each list stays null when its key is absent.
 */
package com.drabetro.client.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The detail of one post as the detail screens show it (article html, video, audio, album, live).
 */
public class NewsDetailEntity implements Serializable {

    /**
     * May hold the "id" key's value when post_id is missing or empty.
     */
    public String postId;
    public String trackId;
    public String contentType;
    public String title;
    public String brief;
    public String summary;
    public String html;
    public String thumb;
    public String author;
    public String sourceAlias;
    public String sourceAvatar;
    public String shareLink;
    public String shareImageUrl;
    public String durationStr;
    public String publishAtStr;
    public String mpUserId;

    public boolean mp;
    public boolean isLiked;
    public boolean isCollection;
    public boolean isFollow;
    public boolean subscribed;
    public boolean enableComment;
    public boolean isBooked;

    public int status;
    public int likeCount;
    public int collectCount;
    public int commentCount;
    public int readCount;
    public int trackCount;
    public int bookingCount;
    /**
     * Read with getLongValue, unlike the int counts, so large values are not cut down to int.
     */
    public long publishAt;

    public Style style;
    public PayLoad payload;
    public List<PayLoad> gallery;
    public List<NewsItemEntity> hotRecommends;
    public List<ReporterEntity> relateJournalists;
    public NextPubMediaEntity nextPubMedia;
    public List<MenuEntity> relationGroups;
    public List<TrackEntity> tracks;
    /** A live's camera positions. */
    public List<PlayLive> playLives;

    /**
     * Returns null for null input; a parse error leaves the fields read so far.
     */
    public static NewsDetailEntity createNewsDetailEntityFromJson(JSONObject jsonObject) {
        // Null input is the only case that returns null.
        if (jsonObject == null) {
            return null;
        }
        NewsDetailEntity entity = new NewsDetailEntity();
        try {
            entity.postId = jsonObject.getString("post_id");
            if (TextUtils.isEmpty(entity.postId)) {
                entity.postId = jsonObject.getString("id");
            }
            entity.trackId = jsonObject.getString("track_id");
            entity.contentType = jsonObject.getString("content_type");
            entity.title = jsonObject.getString("title");
            entity.brief = jsonObject.getString("brief");
            entity.summary = jsonObject.getString("summary");
            entity.html = jsonObject.getString("html");
            entity.author = jsonObject.getString("author");
            entity.sourceAlias = jsonObject.getString("source_alias");
            entity.sourceAvatar = jsonObject.getString("source_avatar");
            entity.shareLink = jsonObject.getString("share_link");
            entity.shareImageUrl = jsonObject.getString("share_image_url");
            entity.durationStr = jsonObject.getString("duration_str");
            entity.publishAtStr = jsonObject.getString("publish_at_str");
            entity.mpUserId = jsonObject.getString("mp_user_id");

            // getBooleanValue gives false for a missing key, so an absent key and false cannot be
            // told apart.
            entity.mp = jsonObject.getBooleanValue("mp");
            entity.isLiked = jsonObject.getBooleanValue("is_liked");
            // The key is is_collect, not is_collection.
            entity.isCollection = jsonObject.getBooleanValue("is_collect");
            entity.isFollow = jsonObject.getBooleanValue("is_follow");
            entity.subscribed = jsonObject.getBooleanValue("subscribed");
            entity.enableComment = jsonObject.getBooleanValue("enable_comment");
            entity.isBooked = jsonObject.getBooleanValue("is_booked");

            // Missing counts read as 0, and a missing publish_at reads as 0L.
            entity.status = jsonObject.getIntValue("status");
            entity.likeCount = jsonObject.getIntValue("like_count");
            entity.collectCount = jsonObject.getIntValue("collect_count");
            entity.commentCount = jsonObject.getIntValue("comment_count");
            entity.readCount = jsonObject.getIntValue("read_count");
            entity.trackCount = jsonObject.getIntValue("track_count");
            entity.bookingCount = jsonObject.getIntValue("booking_count");
            entity.publishAt = jsonObject.getLongValue("publish_at");

            // Style is parsed first because thumbFromJson receives it.
            entity.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"));
            entity.thumb = NewsItemEntity.thumbFromJson(jsonObject, entity.style);
            // Read untyped because payload may not be an object. Only an object is parsed, yet the
            // raw value still goes to galleryFromJson along with the parsed payload, which is null
            // when it was not an object.
            Object payload = jsonObject.get("payload");
            if (payload instanceof JSONObject) {
                entity.payload = PayLoad.createPayLoadFromJson((JSONObject) payload);
            }
            entity.gallery = NewsItemEntity.galleryFromJson(payload, entity.payload);
            entity.nextPubMedia = NextPubMediaEntity.createFromJson(jsonObject.getJSONObject("next_pub_media"));
            // Each list is created only when its key holds an array, so an absent key leaves null
            // and [] gives an empty list; elements go through their own factory in order.
            JSONArray groups = jsonObject.getJSONArray("relation_groups");
            if (groups != null) {
                entity.relationGroups = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    entity.relationGroups.add(MenuEntity.createMenuEntityFromJson(groups.getJSONObject(i)));
                }
            }
            // NewsItemEntity reads the hot recommends from this object under the hot_recommends
            // key, not from an array extracted here.
            entity.hotRecommends = NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "hot_recommends");
            JSONArray journalists = jsonObject.getJSONArray("relate_journalists");
            if (journalists != null) {
                entity.relateJournalists = new ArrayList<>();
                for (int i = 0; i < journalists.size(); i++) {
                    entity.relateJournalists.add(ReporterEntity.createReporterEntityFromJson(journalists.getJSONObject(i)));
                }
            }
            JSONArray tracks = jsonObject.getJSONArray("tracks");
            if (tracks != null) {
                entity.tracks = new ArrayList<>();
                for (int i = 0; i < tracks.size(); i++) {
                    entity.tracks.add(TrackEntity.createTrackEntityFromJson(tracks.getJSONObject(i)));
                }
            }
            // The key is play_list, and it fills playLives.
            JSONArray plays = jsonObject.getJSONArray("play_list");
            if (plays != null) {
                entity.playLives = new ArrayList<>();
                for (int i = 0; i < plays.size(); i++) {
                    entity.playLives.add(PlayLive.createPlaylistFromJson(plays.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            // The error is only printed; the partly filled entity is still returned, so callers
            // cannot tell it apart from a complete one.
            e.printStackTrace();
        }
        return entity;
    }
}
