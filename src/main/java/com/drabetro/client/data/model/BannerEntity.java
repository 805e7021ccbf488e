/*
 * Builds a banner block from a fastjson object. Its posts array is parsed into news items and, in
 * parallel, into BannerInfo wrappers for the banner view, along with a show flag and an optional
 * component descriptor.
 */
package com.drabetro.client.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerEntity implements Serializable {
    public List<NewsItemEntity> posts;
    public List<BannerInfo> banners;
    public boolean show;
    public boolean isComponent;
    public String component;

    /**
     * Returns null when the object lacks posts, or when the object is null, because the resulting
     * NullPointerException is caught while the result is still null.
     */
    public static BannerEntity createBannerEntityFromJson(JSONObject rootObject, boolean showComponent) {
        BannerEntity bannerEntity = null;
        try {
            JSONArray arrayNews = rootObject.getJSONArray("posts");
            if (arrayNews == null) {
                return null;
            }
            bannerEntity = new BannerEntity();
            bannerEntity.show = rootObject.getBooleanValue("show");
            List<NewsItemEntity> list = new ArrayList<>();
            List<BannerInfo> banners = new ArrayList<>();
            for (int i = 0; i < arrayNews.size(); i++) {
                list.add(NewsItemEntity.createNewsItemEntityFromJson(arrayNews.getJSONObject(i), showComponent));
                // Each post is parsed twice, once with showComponent and once without. posts and
                // banners therefore hold separate objects but stay the same length and
                // index-aligned.
                banners.add(new BannerInfo(NewsItemEntity.createNewsItemEntityFromJson(arrayNews.getJSONObject(i))));
            }
            bannerEntity.posts = list;
            bannerEntity.banners = banners;
            String component = rootObject.getString("component");
            bannerEntity.component = component;
            // component is itself a JSON string, and isComponent is true only when its id equals
            // the literal below. Invalid JSON is caught after posts and banners are already set.
            if (!TextUtils.isEmpty(component)) {
                JSONObject jsonObject = JSON.parseObject(component);
                String componentId = jsonObject.getString("id");
                bannerEntity.isComponent = "topNews_doRP3V".equals(componentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerEntity;
    }
}
