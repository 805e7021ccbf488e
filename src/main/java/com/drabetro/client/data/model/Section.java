/*
 * Maps one category JSON object onto a Section, reading the plain fields directly and passing icon
 * and logo to their own factories. A null input gives null. Any exception during reading is
 * swallowed silently, leaving only the fields read before it.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 分类实体类
 */
public class Section implements Serializable {
    public String id;
    public String uid;
    public String name;
    public String slug;

    public String type;
    public String link;
    public MenuEntity.Logo logo;
    public String background;//背景图

    public Icon icon;
    public String geo_code;
    public int mournStyle;//是否灰化头部

    public Section() {
    }

    /**
     * json转分类实体类
     *
     * @param data json数据
     * @return 分类实体类
     */
    public static Section createSectionEntityFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        Section section = new Section();
        try {
            section.id = data.getString("id");
            section.uid = data.getString("uid");
            section.name = data.getString("name");
            section.slug = data.getString("slug");
            section.type = data.getString("type");
            section.link = data.getString("link");
            // createIconFromJson returns null when the icon key is absent, so icon may be null on
            // an otherwise complete Section.
            section.icon = Icon.createIconFromJson(data.getJSONObject("icon"));
            section.logo = MenuEntity.Logo.createLogoFromJson(data.getJSONObject("logo"));
            section.background = data.getString("background");
            // A missing mourn_style reads as 0.
            section.mournStyle = data.getIntValue("mourn_style");
            section.geo_code = data.getString("geo_code");
        } catch (Exception e) {
        }
        return section;
    }

    //图标实体类
    public static class Icon implements Serializable {
        public String url;
        public float scale;

        public static Icon createIconFromJson(JSONObject data) {
            if (data == null) {
                return null;
            }
            Icon icon = null;
            try {
                icon = new Icon();
                icon.url = data.getString("url");
                icon.scale = data.getFloatValue("scale");

            } catch (Exception e) {
                e.printStackTrace();
            }
            return icon;
        }
    }

}
