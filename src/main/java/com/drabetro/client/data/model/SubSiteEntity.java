/*
 * Parses a group of sub-sites from JSON: id, name, icon and description, plus a list of Site
 * objects built with Site.createSiteEntity. Exceptions go to LogUtil.e, and the entity built so
 * far is returned. There is no null check, so a null argument returns an entity with default
 * fields.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 子站点信息
 */

public class SubSiteEntity implements Serializable {

    private static final String TAG = "SubSiteEntity";
    public int id;
    public String name;
    public String icon;
    public String desc;
    /**
     * Null when the sites array is absent. A null element yields a Site with default values rather
     * than a null entry.
     */
    public List<Site> sites;//子站点

    public static SubSiteEntity createSubSiteEntity(JSONObject data) {
        SubSiteEntity siteEntity = null;
        try {
            siteEntity = new SubSiteEntity();
            siteEntity.id = data.getIntValue("id");
            siteEntity.name = data.getString("name");
            siteEntity.icon = data.getString("icon");
            siteEntity.desc = data.getString("desc");
            JSONArray jsonArray = data.getJSONArray("sites");
            if (jsonArray != null) {
                List<Site> subSites = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    Site site = Site.createSiteEntity(jsonArray.getJSONObject(i));
                    subSites.add(site);
                }
                siteEntity.sites = subSites;
            }

        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return siteEntity;
    }
}
