/*
 * Adapts a NewsItemEntity to the XBanner library's BaseBannerInfo so the banner can show the
 * item's image URL. The title is always null, and getDuration returns the item's duration text, or
 * an empty string when there is no item.
 */
package com.drabetro.client.data.model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class BannerInfo implements BaseBannerInfo, Serializable {

    public NewsItemEntity newsItem;
    public BannerInfo(NewsItemEntity newsItem){
        this.newsItem = newsItem;
    }

    @Override
    public String getXBannerUrl() {
        if(newsItem !=null
                && newsItem.style !=null){
            return newsItem.style.bannerUrl;
        }
        return null;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }

    public String getDuration() {
        if (newsItem == null) {
            return "";
        }
        return newsItem.durationStr;
    }
}
