/*
 * Models a module style with banner and top-image settings and a list of Thumb items, either
 * parsed from JSON or copied from another Style. createStyleFromJson never returns null. A null
 * input yields an empty Style, and a parse error returns whatever was set before it. clone copies
 * each field and rebuilds the thumb list one Thumb at a time, so the copy shares no Thumb objects
 * with its source.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 容器滚动图片
 */

public class Style implements Serializable {
    public String model;
    public String desc;
    public String bannerUrl;
    public boolean banner;
    public String bannerThemeColor;
    public double scale;
    public String alias;
    /**
     * Starts as an empty string, but parsing replaces it with null when top_image_url is absent.
     */
    public String topImageUrl = "";
    public String topThemeColor;
    /**
     * Null after a null input. After parsing it is a list, empty when the data array is missing.
     */
    public List<Thumb> data;

    /**
     * json转模块样式实体类
     *
     * @param data json字符串
     * @return 模块样式实体类
     */
    public static Style createStyleFromJson(JSONObject data) {
        Style style = new Style();
        if (data == null) {
            return style;
        }
        try {
            style.desc = data.getString("desc");
            style.topImageUrl = data.getString("top_image_url");
            JSONArray jsonArray = data.getJSONArray("data");
            // The list is created before the loop, so a missing data array still yields an empty
            // list rather than null.
            List<Thumb> thumbsList = new ArrayList<Thumb>();
            style.model = data.getString("model");
            style.bannerUrl = data.getString("banner_url");
            style.banner = data.getBooleanValue("banner");
            style.bannerThemeColor = data.getString("banner_theme_color");
            style.topThemeColor = data.getString("top_theme_color");
            // The null check sits in the loop condition, so a missing array simply skips the loop.
            for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
                Thumb thumb = Thumb.createThumbFromJson
                        (jsonArray.getJSONObject(i));
                thumbsList.add(thumb);
            }
            style.data = thumbsList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return style;
    }

    /**
     * 模块样式克隆
     *
     * @param style 模块样式实体类
     * @return 模块样式实体类
     */
    public static Style clone(Style style) {
        // The source must be non-null. Its alias and scale are copied here, although
        // createStyleFromJson never sets them.
        Style toStyle = new Style();
        toStyle.alias = style.alias;
        toStyle.banner = style.banner;
        toStyle.bannerThemeColor = style.bannerThemeColor;
        toStyle.desc = style.desc;
        toStyle.bannerUrl = style.bannerUrl;
        toStyle.model = style.model;
        toStyle.scale = style.scale;
        toStyle.topImageUrl = style.topImageUrl;
        toStyle.topThemeColor = style.topThemeColor;
        // The copy always gets a list, which is empty when the source list is null.
        toStyle.data = new ArrayList<Style.Thumb>();
        if (style.data != null) {
            for (int i = 0; i < style.data.size(); i++) {
                Style.Thumb thumb = Style.Thumb.clone(style.data.get(i));
                toStyle.data.add(thumb);
            }
        }
        return toStyle;
    }

    public static class Thumb implements Serializable {
        public String url;
        public String thumb;
        public String type;
        public String webpThumb;
        public String videoUrl;

        /**
         * json转滚动图片实体类
         *
         * @param data json字符串
         * @return 滚动图片实体类
         */
        public static Thumb createThumbFromJson(JSONObject data) {
            // There is no null check. A null element throws inside the try, the exception is
            // printed, and a Thumb with all fields null is returned.
            Thumb thumb = null;
            try {
                thumb = new Thumb();
                thumb.thumb = data.getString("thumb");
                // The JSON key is spelled wbep_thumb.
                thumb.webpThumb = data.getString("wbep_thumb");
                thumb.url = data.getString("url");
                thumb.type = data.getString("type");
                thumb.videoUrl = data.getString("video_url");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return thumb;
        }


        /**
         * 滚动图片实体类克隆
         *
         * @param thumb 滚动图片实体类
         * @return 滚动图片实体类
         */
        public static Thumb clone(Thumb thumb) {
            Thumb toThumb = new Thumb();
            toThumb.url = thumb.url;
            toThumb.videoUrl = thumb.videoUrl;
            toThumb.thumb = thumb.thumb;
            toThumb.type = thumb.type;
            return toThumb;
        }
    }
}
