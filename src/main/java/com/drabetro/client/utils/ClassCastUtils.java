/*
 * Converts between the client's content models (feed items, blog works, detail pages, activities,
 * playback tracks, voice entries and top-N entries) by copying fields one by one into a newly
 * constructed target. Every single-object converter returns a new, non-null target even for a null
 * source, which keeps whatever defaults its constructor gives. The list converters walk the input
 * in order and pass each element to one of these, so output size and order match the input.
 * NewsItemEntity is the hub that most paths go into or out of. The track and voice-entry paths
 * share one rule that picks or rebuilds the playable payload from the content type. Object fields
 * such as the payload are assigned by reference, so the source and the target share them.
 */
package com.drabetro.client.utils;

import com.drabetro.client.data.model.ActivityEntity;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TTsAudio;
import com.drabetro.client.data.model.TopN;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static converters live here, and nothing is kept between calls.
 */
public class ClassCastUtils {
    /**
     * Each track goes through trackEntity2newsItemEntity; a null list throws NullPointerException
     * at size(), while a null element yields an empty NewsItemEntity in its slot.
     */
    public static List<NewsItemEntity> trackList2newsItemList(List<TrackEntity> trackList) {
        List<NewsItemEntity> newsItemList = new ArrayList<>();
        for (int i = 0; i < trackList.size(); i++) {
            newsItemList.add(trackEntity2newsItemEntity(trackList.get(i)));
        }
        return newsItemList;
    }

    /**
     * Each item goes through newsItemEntity2trackEntity, so an article item gets a playable
     * payload only when it carries TTS audio.
     */
    public static List<TrackEntity> newsItemList2trackList(List<NewsItemEntity> items) {
        List<TrackEntity> trackList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            trackList.add(newsItemEntity2trackEntity(items.get(i)));
        }
        return trackList;
    }

    /**
     * Same per-element contract as the other list converters: order is kept, and a null element
     * becomes a blank BlogWorksEntity.
     */
    public static List<BlogWorksEntity> newsItemList2blogWorkList(List<NewsItemEntity> newsItemList) {
        List<BlogWorksEntity> blogWorkList = new ArrayList<>();
        for (int i = 0; i < newsItemList.size(); i++) {
            blogWorkList.add(newsItemEntity2blogWorksEntity(newsItemList.get(i)));
        }
        return blogWorkList;
    }

    /**
     * source and tab are handed to every element conversion; the result has one NewsItemEntity per
     * blog work, in the same order.
     */
    public static List<NewsItemEntity> blogWorkList2newsItemList(List<BlogWorksEntity> blogWorkList, String source, String tab) {
        List<NewsItemEntity> newsItemList = new ArrayList<>();
        for (int i = 0; i < blogWorkList.size(); i++) {
            newsItemList.add(blogWorksEntity2newsItemEntity(blogWorkList.get(i), source, tab));
        }
        return newsItemList;
    }

    /**
     * Copies the blog-work fields into a feed item, renaming where the models differ: userId
     * becomes mpUserId, isFollowed becomes isFollow and payLoad becomes payload.
     */
    public static NewsItemEntity blogWorksEntity2newsItemEntity(BlogWorksEntity blogWorksItem, String source, String tab) {
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        if(blogWorksItem != null){
            newsItemEntity.style = blogWorksItem.style;
            newsItemEntity.title = blogWorksItem.title;
            newsItemEntity.thumb = blogWorksItem.thumb;
            newsItemEntity.status = blogWorksItem.status;
            newsItemEntity.sourceAlias = blogWorksItem.sourceAlias;
            newsItemEntity.author = blogWorksItem.author;
            newsItemEntity.sourceAvatar = blogWorksItem.sourceAvatar;
            newsItemEntity.publishAt = blogWorksItem.publishAt;
            newsItemEntity.publishAtStr = blogWorksItem.publishAtStr;
            newsItemEntity.durationStr = blogWorksItem.durationStr;
            newsItemEntity.duration = blogWorksItem.duration;
            newsItemEntity.mpUserId = blogWorksItem.userId;
            newsItemEntity.postId = blogWorksItem.postId;
            newsItemEntity.likeCount = blogWorksItem.likeCount;
            newsItemEntity.isLiked = blogWorksItem.isLiked;
            newsItemEntity.isCollect = blogWorksItem.isCollect;
            newsItemEntity.isFollow = blogWorksItem.isFollowed;
            newsItemEntity.shareLink = blogWorksItem.shareLink;
            newsItemEntity.contentType = blogWorksItem.contentType;
            newsItemEntity.contentFormat = blogWorksItem.contentFormat;
            newsItemEntity.payload = blogWorksItem.payLoad;
            newsItemEntity.gallery = blogWorksItem.gallery;
            newsItemEntity.enableComment = blogWorksItem.enableComment;
            newsItemEntity.popupResult = blogWorksItem.popupResult;
            newsItemEntity.collectCount = blogWorksItem.collectCount;
            // Set unconditionally, so every item built from a blog work is flagged mp, whatever
            // the blog work held.
            newsItemEntity.mp = true;
            newsItemEntity.workFlag = blogWorksItem.workFlag;
            newsItemEntity.brief = blogWorksItem.brief;
            newsItemEntity.topic = blogWorksItem.topic;
            newsItemEntity.readCount = blogWorksItem.readCount;
        }

        return newsItemEntity;
    }

    /**
     * Builds a feed item from a detail page; the detail's isCollection lands in isCollect, and mp
     * is copied rather than forced as in the blog-work conversion.
     */
    public static NewsItemEntity newsDetailEntity2newsItemEntity(NewsDetailEntity newsDetailEntity){
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        if(newsDetailEntity != null){
            newsItemEntity.style = newsDetailEntity.style;
            newsItemEntity.title = newsDetailEntity.title;
            newsItemEntity.thumb = newsDetailEntity.thumb;
            newsItemEntity.status = newsDetailEntity.status;
            newsItemEntity.sourceAlias = newsDetailEntity.sourceAlias;

            newsItemEntity.author = newsDetailEntity.author;
            newsItemEntity.sourceAvatar = newsDetailEntity.sourceAvatar;
            newsItemEntity.publishAt = newsDetailEntity.publishAt;
            newsItemEntity.publishAtStr = newsDetailEntity.publishAtStr;
            newsItemEntity.durationStr = newsDetailEntity.durationStr;
            newsItemEntity.mpUserId = newsDetailEntity.mpUserId;

            newsItemEntity.postId = newsDetailEntity.postId;
            newsItemEntity.likeCount = newsDetailEntity.likeCount;
            newsItemEntity.isLiked = newsDetailEntity.isLiked;
            newsItemEntity.isCollect = newsDetailEntity.isCollection;
            newsItemEntity.shareLink = newsDetailEntity.shareLink;
            newsItemEntity.contentType = newsDetailEntity.contentType;
            newsItemEntity.payload = newsDetailEntity.payload;
            newsItemEntity.gallery = newsDetailEntity.gallery;
            newsItemEntity.enableComment = newsDetailEntity.enableComment;

            newsItemEntity.mp = newsDetailEntity.mp;
            newsItemEntity.brief = newsDetailEntity.brief;
            newsItemEntity.readCount = newsDetailEntity.readCount;
        }
        return newsItemEntity;
    }

    /**
     * Reverse of blogWorksEntity2newsItemEntity over the same fields, so a blog work converted to
     * a feed item and back keeps them all except mp, which comes back true; here mp is copied from
     * the item.
     */
    public static BlogWorksEntity newsItemEntity2blogWorksEntity(NewsItemEntity newsItm) {
        BlogWorksEntity blogWorksEntity = new BlogWorksEntity();
        if(newsItm != null){
            blogWorksEntity.style = newsItm.style;
            blogWorksEntity.title = newsItm.title;
            blogWorksEntity.thumb = newsItm.thumb;
            blogWorksEntity.status = newsItm.status;
            blogWorksEntity.sourceAlias = newsItm.sourceAlias;
            blogWorksEntity.author = newsItm.author;
            blogWorksEntity.sourceAvatar = newsItm.sourceAvatar;
            blogWorksEntity.publishAt = newsItm.publishAt;
            blogWorksEntity.publishAtStr = newsItm.publishAtStr;
            blogWorksEntity.durationStr = newsItm.durationStr;
            blogWorksEntity.duration = newsItm.duration;
            blogWorksEntity.userId = newsItm.mpUserId;
            blogWorksEntity.postId = newsItm.postId;
            blogWorksEntity.likeCount = newsItm.likeCount;
            blogWorksEntity.isLiked = newsItm.isLiked;
            blogWorksEntity.isCollect = newsItm.isCollect;
            blogWorksEntity.isFollowed = newsItm.isFollow;
            blogWorksEntity.shareLink = newsItm.shareLink;
            blogWorksEntity.contentType = newsItm.contentType;
            blogWorksEntity.contentFormat = newsItm.contentFormat;
            blogWorksEntity.payLoad = newsItm.payload;
            blogWorksEntity.gallery = newsItm.gallery;
            blogWorksEntity.enableComment = newsItm.enableComment;
            blogWorksEntity.popupResult = newsItm.popupResult;
            blogWorksEntity.collectCount = newsItm.collectCount;
            blogWorksEntity.mp = newsItm.mp;
            blogWorksEntity.workFlag = newsItm.workFlag;
            blogWorksEntity.brief = newsItm.brief;
            blogWorksEntity.topic = newsItm.topic;
            blogWorksEntity.readCount = newsItm.readCount;
        }
        return blogWorksEntity;
    }

    /**
     * Wraps an activity as a feed item of the fixed type "cloud_form", moving submitCount and
     * submitAvatar into userNumber and userAvatars and the updated_at text into publishAtStr.
     */
    public static NewsItemEntity activityEntity2newsItemEntity(ActivityEntity activityEntity){
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        if(activityEntity != null){
            newsItemEntity.title = activityEntity.title;
            newsItemEntity.publishAtStr = activityEntity.updated_at;
            newsItemEntity.userNumber = activityEntity.submitCount;
            newsItemEntity.userAvatars = activityEntity.submitAvatar;
            newsItemEntity.order_status = activityEntity.order_status;
            newsItemEntity.contentType = "cloud_form";
            // A new PayLoad holds the activity's covers and url, so the item does not share a
            // payload object with any other entity.
            PayLoad payLoad = new PayLoad();
            payLoad.covers = activityEntity.covers;
            // The payload has to be attached before the next line, which writes url through
            // newsItemEntity.payload and would throw NullPointerException if that field were still
            // null.
            newsItemEntity.payload = payLoad;
            newsItemEntity.payload.url = activityEntity.url;
            newsItemEntity.order_status = activityEntity.order_status;
            newsItemEntity.entry_status = activityEntity.entry_status;
            newsItemEntity.is_pay = activityEntity.is_pay;
            newsItemEntity.type = activityEntity.type;
        }
        return newsItemEntity;
    }

    /**
     * Builds a feed item from a track, mapping postUid to postId and copying the rest field for
     * field.
     */
    public static NewsItemEntity trackEntity2newsItemEntity(TrackEntity trackEntity) {
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        if(trackEntity != null){
            newsItemEntity.mp = trackEntity.mp;
            newsItemEntity.postId = trackEntity.postUid;
            newsItemEntity.title = trackEntity.title;
            // The content type prefers series, then contentType, then "audio". For example, series
            // null and contentType "article" gives "article", and both null gives "audio". Because
            // newsItemEntity2trackEntity writes the item's contentType into series, a track made
            // from an item brings that type back here.
            newsItemEntity.contentType = trackEntity.series != null ? trackEntity.series : (trackEntity.contentType != null ? trackEntity.contentType : "audio");
            newsItemEntity.brief = trackEntity.brief;
            newsItemEntity.summary = trackEntity.summary;
            newsItemEntity.readCount = trackEntity.readCount;
            newsItemEntity.publishAt = trackEntity.publishAt;
            newsItemEntity.style = trackEntity.style;
            newsItemEntity.duration = trackEntity.duration;
            newsItemEntity.source = trackEntity.source;
            newsItemEntity.payload = trackEntity.payload;
        }
        return newsItemEntity;
    }

    /**
     * Builds a playable track from a feed item; the payload depends on the content type, and the
     * other fields are copied directly.
     */
    public static TrackEntity newsItemEntity2trackEntity(NewsItemEntity newsItemEntity) {
        TrackEntity trackEntity = new TrackEntity();
        if(newsItemEntity != null){
            trackEntity.mp = newsItemEntity.mp;
            trackEntity.postUid = newsItemEntity.postId;
            trackEntity.title = newsItemEntity.title;
            // Both fields take the item's contentType, so trackEntity2newsItemEntity, which reads
            // series first, gets the same value back.
            trackEntity.series = newsItemEntity.contentType;
            trackEntity.contentType = newsItemEntity.contentType;
            trackEntity.brief = newsItemEntity.brief;
            trackEntity.summary = newsItemEntity.summary;
            // A non-zero viewCount wins over readCount: viewCount 0 with readCount 35 gives 35,
            // and viewCount 12 gives 12 whatever readCount is.
            trackEntity.readCount =  newsItemEntity.viewCount == 0 ? newsItemEntity.readCount : newsItemEntity.viewCount;
            trackEntity.publishAt = newsItemEntity.publishAt;
            trackEntity.style = newsItemEntity.style;
            // The cast narrows the item's duration to the track's int field.
            trackEntity.duration = (int) newsItemEntity.duration;
            trackEntity.source = newsItemEntity.source;
            // An audio item passes on its own payload; an article with TTS audio gets a new
            // PayLoad built from the TTS url and duration; any other case leaves the track's
            // payload as its constructor set it.
            if("audio".equals(newsItemEntity.contentType)){
                trackEntity.payload = newsItemEntity.payload;
            }else if("article".equals(newsItemEntity.contentType) && newsItemEntity.tTsAudio != null){
                PayLoad payLoad = new PayLoad();
                payLoad.url = newsItemEntity.tTsAudio.url;
                payLoad.length = newsItemEntity.tTsAudio.duration;
                trackEntity.payload = payLoad;
            }
        }
        return trackEntity;
    }

    /**
     * Uses the same mapping as newsItemEntity2trackEntity, including the viewCount preference and
     * the audio/article payload choice, but targets a PbVoiceEntity.
     */
    public static PbVoiceEntity newsItemEntity2pbVoiceEntity(NewsItemEntity newsItemEntity) {
        PbVoiceEntity pbVoiceEntity = new PbVoiceEntity();
        if(newsItemEntity != null){
            pbVoiceEntity.mp = newsItemEntity.mp;
            pbVoiceEntity.postId = newsItemEntity.postId;
            pbVoiceEntity.title = newsItemEntity.title;
            pbVoiceEntity.contentType = newsItemEntity.contentType;
            pbVoiceEntity.brief = newsItemEntity.brief;
            pbVoiceEntity.summary = newsItemEntity.summary;
            pbVoiceEntity.readCount = newsItemEntity.viewCount == 0 ? newsItemEntity.readCount : newsItemEntity.viewCount;
            pbVoiceEntity.publishAt = newsItemEntity.publishAt;
            pbVoiceEntity.style = newsItemEntity.style;
            pbVoiceEntity.source = newsItemEntity.source;
            if("audio".equals(newsItemEntity.contentType)){
                pbVoiceEntity.payload = newsItemEntity.payload;
            }else if("article".equals(newsItemEntity.contentType) && newsItemEntity.tTsAudio != null){
                PayLoad payLoad = new PayLoad();
                payLoad.url = newsItemEntity.tTsAudio.url;
                payLoad.length = newsItemEntity.tTsAudio.duration;
                pbVoiceEntity.payload = payLoad;
            }
        }
        return pbVoiceEntity;
    }

    /**
     * Converts a track into a voice entry with the same series, contentType, "audio" fallback as
     * trackEntity2newsItemEntity; the payload object is shared, not rebuilt.
     */
    public static PbVoiceEntity trackEntity2pbVoiceEntity(TrackEntity trackEntity) {
        PbVoiceEntity pbVoiceEntity = new PbVoiceEntity();
        if(trackEntity != null){
            pbVoiceEntity.mp = trackEntity.mp;
            pbVoiceEntity.postId = trackEntity.postUid;
            pbVoiceEntity.title = trackEntity.title;
            pbVoiceEntity.contentType = trackEntity.series != null ? trackEntity.series : (trackEntity.contentType != null ? trackEntity.contentType : "audio");
            pbVoiceEntity.brief = trackEntity.brief;
            pbVoiceEntity.summary = trackEntity.summary;
            pbVoiceEntity.readCount = trackEntity.readCount;
            pbVoiceEntity.publishAt = trackEntity.publishAt;
            pbVoiceEntity.style = trackEntity.style;
            pbVoiceEntity.duration = trackEntity.duration;
            pbVoiceEntity.source = trackEntity.source;
            pbVoiceEntity.payload = trackEntity.payload;
        }
        return pbVoiceEntity;
    }

    /**
     * Builds a voice entry from a detail page; the detail's sourceAlias fills source.
     */
    public static PbVoiceEntity newsDetailEntity2pbVoiceEntity(NewsDetailEntity newsDetailEntity) {
        PbVoiceEntity pbVoiceEntity = new PbVoiceEntity();
        if(newsDetailEntity != null){
            pbVoiceEntity.mp = newsDetailEntity.mp;
            pbVoiceEntity.postId = newsDetailEntity.postId;
            pbVoiceEntity.title = newsDetailEntity.title;
            pbVoiceEntity.contentType = newsDetailEntity.contentType;
            pbVoiceEntity.brief = newsDetailEntity.brief;
            pbVoiceEntity.summary = newsDetailEntity.summary;
            pbVoiceEntity.readCount = newsDetailEntity.readCount;
            pbVoiceEntity.publishAt = newsDetailEntity.publishAt;
            pbVoiceEntity.style = newsDetailEntity.style;
            // Duration comes from the payload length cast to int, so the detail's payload must be
            // set; a null payload throws NullPointerException here.
            pbVoiceEntity.duration = (int) newsDetailEntity.payload.length;
            pbVoiceEntity.source = newsDetailEntity.sourceAlias;
            pbVoiceEntity.payload = newsDetailEntity.payload;
        }
        return pbVoiceEntity;
    }

    /**
     * Converts a voice entry back to a feed item; source goes into sourceAlias, the field that
     * newsDetailEntity2pbVoiceEntity read it from.
     */
    public static NewsItemEntity pbVoiceEntity2newsItemEntity(PbVoiceEntity pbVoiceEntity) {
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        if(pbVoiceEntity != null){
            newsItemEntity.mp = pbVoiceEntity.mp;
            newsItemEntity.postId = pbVoiceEntity.postId;
            newsItemEntity.title = pbVoiceEntity.title;
            newsItemEntity.contentType = pbVoiceEntity.contentType;
            newsItemEntity.brief = pbVoiceEntity.brief;
            newsItemEntity.summary = pbVoiceEntity.summary;
            newsItemEntity.readCount = pbVoiceEntity.readCount;
            newsItemEntity.publishAt = pbVoiceEntity.publishAt;
            newsItemEntity.style = pbVoiceEntity.style;
            newsItemEntity.sourceAlias = pbVoiceEntity.source;
            // Audio keeps the payload as it is. For an article whose payload has a non-empty url,
            // that url and length move into a new TTsAudio instead, and the item's payload is left
            // unassigned. This mirrors newsItemEntity2pbVoiceEntity, which builds an article's
            // payload from tTsAudio.
            if("audio".equals(pbVoiceEntity.contentType)){
                newsItemEntity.payload = pbVoiceEntity.payload;
            }else if("article".equals(pbVoiceEntity.contentType) && pbVoiceEntity.payload != null && !StringUtils.isEmpty(pbVoiceEntity.payload.url)){
                TTsAudio tTsAudio = new TTsAudio();
                tTsAudio.url = (pbVoiceEntity.payload == null || StringUtils.isEmpty(pbVoiceEntity.payload.url)) ? "" : pbVoiceEntity.payload.url;
                tTsAudio.duration = pbVoiceEntity.payload.length;
                newsItemEntity.tTsAudio = tTsAudio;
            }
        }
        return newsItemEntity;
    }

    /**
     * Converts a voice entry to a track: contentType and series both get the entry's contentType,
     * and payload, duration and source pass straight through.
     */
    public static TrackEntity pbVoiceEntity2trackEntity(PbVoiceEntity pbVoiceEntity){
        TrackEntity trackEntity = new TrackEntity();
        if(pbVoiceEntity != null){
            trackEntity.mp = pbVoiceEntity.mp;
            trackEntity.postUid = pbVoiceEntity.postId;
            trackEntity.title = pbVoiceEntity.title;
            trackEntity.contentType = pbVoiceEntity.contentType;
            trackEntity.series = pbVoiceEntity.contentType;
            trackEntity.brief = pbVoiceEntity.brief;
            trackEntity.summary = pbVoiceEntity.summary;
            trackEntity.readCount = pbVoiceEntity.readCount;
            trackEntity.publishAt = pbVoiceEntity.publishAt;
            trackEntity.style = pbVoiceEntity.style;
            trackEntity.duration = pbVoiceEntity.duration;
            trackEntity.source = pbVoiceEntity.source;
            trackEntity.payload = pbVoiceEntity.payload;
        }
        return trackEntity;
    }

    /**
     * Copies seven fields (id, title, type, style, thumb, duration text and album status); the
     * rest of the item keeps its constructor defaults.
     */
    public static NewsItemEntity topN2newsItemEntity(TopN topN){
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        if (topN != null){
            newsItemEntity.postId = topN.postId;
            newsItemEntity.title = topN.title;
            newsItemEntity.contentType = topN.contentType;
            newsItemEntity.style = topN.style;
            newsItemEntity.thumb = topN.thumb;
            newsItemEntity.durationStr = topN.durationStr;
            newsItemEntity.albumStatus = topN.albumStatus;
        }
        return newsItemEntity;
    }

    /**
     * Returns one item per top-N entry, in order; a null list throws NullPointerException at
     * size().
     */
    public static List<NewsItemEntity> topNList2newsItemList(List<TopN> topNList){
        List<NewsItemEntity> newsItemList = new ArrayList<NewsItemEntity>();
        for (int i = 0; i < topNList.size(); i++) {
            newsItemList.add(topN2newsItemEntity(topNList.get(i)));
        }
        return newsItemList;
    }
}
