/*
 * Builds a channel record from a fastjson object, copying snake_case keys such as play_url and
 * livedit_period into the public camelCase fields. It also implements BaseBannerInfo so the banner
 * widget can show the channel, and Serializable so a whole instance can travel in an Intent or
 * Bundle extra.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class TVChannelEntity implements BaseBannerInfo, Serializable {
    public String id;
    public String name;
    public String rid;
    public String avatar;
    public String cover;
    public String series;
    public String playUrl;
    public String liveditPeriod;
    public String playbillOpen;
    public String playbillLookback;
    public String alias;

    /**
     * The entity is created before any key is read. A null jsonObject therefore throws inside the
     * try and the exception is printed, so the caller gets an entity with all fields null rather
     * than null itself. Missing keys also give null strings.
     */
    public static TVChannelEntity createTVChannelEntityFromJson(JSONObject jsonObject) {
        TVChannelEntity entity = null;
        try {
            entity = new TVChannelEntity();
            entity.id = jsonObject.getString("id");
            entity.name = jsonObject.getString("name");
            entity.rid = jsonObject.getString("rid");
            entity.avatar = jsonObject.getString("avatar");
            entity.cover = jsonObject.getString("cover");
            entity.series = jsonObject.getString("series");
            entity.playUrl = jsonObject.getString("play_url");
            entity.liveditPeriod = jsonObject.getString("livedit_period");
            entity.playbillOpen = jsonObject.getString("playbill_open");
            entity.playbillLookback = jsonObject.getString("playbill_lookback");
            entity.alias = jsonObject.getString("alias");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * The banner loads its image from cover.
     */
    @Override
    public Object getXBannerUrl() {
        return cover;
    }

    /**
     * Returns null, so the banner gets no caption text for this channel.
     */
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
