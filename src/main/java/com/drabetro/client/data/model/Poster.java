/*
 * Represents one advertisement parsed from JSON. Its images and video are nested PayLoad objects,
 * and thumb is derived from the first image. equals and hashCode use six identifying fields, so
 * two Posters count as the same ad even when their media differ. PosterEntity builds these in bulk
 * for each ad slot.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Poster implements Serializable {

    /**
     * Possible values of adType.
     */
    public static final int AD_TYPE_COMMERCIAL = 0;
    public static final int AD_TYPE_COMMON_WEAL = 1;
    public String thumb;
    public String posterId;
    public String creativeId;
    public int model;
    public int style;
    public String url;
    public String frontTitle;
    public int position;
    public int adType;
    public List<PayLoad> thumbs;
    public PayLoad thumbBottom;
    public PayLoad video;
    public int isMute;
    public String advertiser;
    public String requestUrl;
    public int time;
    public long duration;
    public boolean isOpening;
    public boolean isEnding;
    public int showAd;
    public int canSkip;
    public boolean isRed;

    /**
     * Returns null for a null object. A read error is printed, and the partially built poster is
     * returned.
     */
    public static Poster createPosterFromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        Poster poster = null;
        try {
            poster = new Poster();
            poster.posterId = obj.getString("poster_id");
            poster.creativeId = obj.getString("creative_id");
            poster.model = obj.getIntValue("model");
            poster.style = obj.getIntValue("style");
            poster.showAd = obj.getIntValue("show_ad");
            poster.canSkip = obj.getIntValue("can_skip");
            poster.isMute = obj.getIntValue("is_mute");
            poster.position = obj.getIntValue("position");
            poster.url = obj.getString("url");
            poster.frontTitle = obj.getString("front_title");
            poster.advertiser = obj.getString("advertiser");
            poster.requestUrl = obj.getString("request_url");
            poster.time = obj.getIntValue("time");
            poster.duration = obj.getLongValue("duration");
            // Only a value of exactly 1 counts as true; 0, 2 or a missing key all give false. The
            // key is read with the spelling "is_openning".
            poster.isOpening = 1 == obj.getIntValue("is_openning");
            poster.isEnding = 1 == obj.getIntValue("is_ending");
            poster.adType = obj.getIntValue("ad_type");
            // video and thumbBottom stay null unless their keys hold JSON objects.
            if (obj.getJSONObject("video") != null) {
                poster.video = PayLoad.createPayLoadFromJson(obj.getJSONObject("video"));
            }
            if (obj.getJSONObject("thumb_bottom") != null) {
                poster.thumbBottom = PayLoad.createPayLoadFromJson(obj.getJSONObject("thumb_bottom"));
            }
            JSONArray thumbs = obj.getJSONArray("thumbs");
            // thumbs is null when the key is absent, not an empty list.
            if (thumbs != null) {
                poster.thumbs = new ArrayList<>();
                for (int i = 0; i < thumbs.size(); i++) {
                    poster.thumbs.add(PayLoad.createPayLoadFromJson(thumbs.getJSONObject(i)));
                }
            }
            // thumb is copied from the url, not the thumb, of the first thumbs entry. For example,
            // thumbs [{"url":"a"},{"url":"b"}] gives thumb "a".
            if (poster.thumbs != null && poster.thumbs.size() > 0) {
                poster.thumb = poster.thumbs.get(0).url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return poster;
    }

    /**
     * Equality ignores the media, timing and flag fields: two posters with the same id, model,
     * style, position, url and frontTitle are equal even if their thumbs or video differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Poster poster = (Poster) o;
        return model == poster.model &&
                style == poster.style &&
                position == poster.position &&
                Objects.equals(posterId, poster.posterId) &&
                Objects.equals(url, poster.url) &&
                Objects.equals(frontTitle, poster.frontTitle);
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal posters in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(posterId, model, style, url, frontTitle, position);
    }
}
