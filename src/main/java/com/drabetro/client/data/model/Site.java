/*
 * Converts one site JSON object into a Site, copying its ids, names, two URLs and the language.
 * There is no null check. A null argument throws on the first read, the exception goes to
 * LogUtil.e, and a Site with default values is returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;

/**
 * 站点
 */

public class Site implements Serializable {
    private static final String TAG = "Site";
    public int id;
    public int siteId;
    public int groupId;
    public String name;
    public String showName;
    public String alias;
    public String apiUrl;
    public String h5Url;
    public String lang;//语言

    public static Site createSiteEntity(JSONObject data) {
        Site site = null;
        try {
            site = new Site();
            // Numeric keys default to 0 when absent. id and siteId come from separate keys.
            site.id = data.getIntValue("id");
            site.groupId = data.getIntValue("group_id");
            site.siteId = data.getIntValue("site_id");
            site.showName = data.getString("show_name");
            site.name = data.getString("name");
            site.alias = data.getString("alias");
            site.apiUrl = data.getString("api_url");
            site.h5Url = data.getString("h5_url");
            site.lang = data.getString("lang");

        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return site;
    }

}
