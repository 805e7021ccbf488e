/*
 * Groups ads by placement: one launch-screen ad plus lists for menu, list, slide, detail and video
 * slots. The factory parses each slot from its JSON key with Poster.createPosterFromJson.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PosterEntity implements Serializable {

    public Poster start; //开屏广告
    public List<Poster> menu; //菜单广告
    public List<Poster> list; //列表广告
    public List<Poster> slide; //轮播广告
    public List<Poster> detail; //详情页广告
    public List<Poster> video; //视频前后贴

    /**
     * Returns null for a null object. Slots are parsed in order, and an exception partway leaves
     * that slot and all later slots null.
     */
    public static PosterEntity createPosterEntityFromJson(JSONObject obj) {
        PosterEntity posterEntity = null;
        if (obj == null) {
            return null;
        }
        try {
            posterEntity = new PosterEntity();
            // start stays null when the key is missing or is not a JSON object.
            if (obj.getJSONObject("start") != null) {
                posterEntity.start = Poster.createPosterFromJson(obj.getJSONObject("start"));
            }
            JSONArray menu = obj.getJSONArray("menu");
            // Each list slot is created only when its array is present and non-empty, so an empty
            // or absent array leaves the field null rather than an empty list, and callers must
            // check for null.
            if (menu != null && menu.size() > 0) {
                posterEntity.menu = new ArrayList<>();
                for (int i = 0; i < menu.size(); i++) {
                    // A null array element makes Poster.createPosterFromJson return null, and that
                    // null is stored in the list.
                    posterEntity.menu.add(Poster.createPosterFromJson(menu.getJSONObject(i)));
                }
            }
            JSONArray list = obj.getJSONArray("list");
            if (list != null && list.size() > 0) {
                posterEntity.list = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    posterEntity.list.add(Poster.createPosterFromJson(list.getJSONObject(i)));
                }
            }
            JSONArray slide = obj.getJSONArray("slide");
            if (slide != null && slide.size() > 0) {
                posterEntity.slide = new ArrayList<>();
                for (int i = 0; i < slide.size(); i++) {
                    posterEntity.slide.add(Poster.createPosterFromJson(slide.getJSONObject(i)));
                }
            }
            JSONArray detail = obj.getJSONArray("detail");
            if (detail != null && detail.size() > 0) {
                posterEntity.detail = new ArrayList<>();
                for (int i = 0; i < detail.size(); i++) {
                    posterEntity.detail.add(Poster.createPosterFromJson(detail.getJSONObject(i)));
                }
            }
            JSONArray video = obj.getJSONArray("video");
            if (video != null && video.size() > 0) {
                posterEntity.video = new ArrayList<>();
                for (int i = 0; i < video.size(); i++) {
                    posterEntity.video.add(Poster.createPosterFromJson(video.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return posterEntity;
    }
}
