/*
 * Adapts a MenuNewsEntity to the banner library's BaseBannerInfo interface so the banner widget
 * can show its title.
 */
package com.drabetro.client.data.model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class KongoBannerInfo implements BaseBannerInfo, Serializable {

    public MenuNewsEntity menuNewsEntity;

    public KongoBannerInfo(MenuNewsEntity menuNewsEntity){
        this.menuNewsEntity = menuNewsEntity;
    }

    @Override
    public Object getXBannerUrl() {
        return "";
    }

    @Override
    public String getXBannerTitle() {
        // Falls back to an empty title when no entity was given.
        return menuNewsEntity != null ? menuNewsEntity.title : "";
    }
}
