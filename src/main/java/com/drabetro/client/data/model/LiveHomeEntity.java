/*
 * Builds the live home page from a list of component items, up to four live sections (living,
 * trailer, playback, slow live) and a mourn style flag. Each section is parsed by
 * LiveComponentEntity and then tagged with a fixed type string. All parsing shares one silent try
 * block, so a failure leaves later fields unset while the entity itself is still returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveHomeEntity implements Serializable {

    public List<NewsItemEntity> components;
    public LiveComponentEntity living;
    public LiveComponentEntity trailer;
    public LiveComponentEntity playback;
    public LiveComponentEntity slowLive;
    public int mournStyle;

    public static LiveHomeEntity createEntityFromJson(JSONObject object) {
        LiveHomeEntity entity = new LiveHomeEntity();
        try {
            JSONArray array = object.getJSONArray("components");
            if (array != null) {
                entity.components = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    NewsItemEntity newsItemEntity = NewsItemEntity.createNewsItemEntityFromJson(array.getJSONObject(i));
                    // Components without a content type are dropped, so the list can be shorter
                    // than the array.
                    if (StringUtils.isEmpty(newsItemEntity.contentType)) {
                        continue;
                    }
                    entity.components.add(newsItemEntity);
                }
            }
            JSONObject livingObj = object.getJSONObject("living");
            JSONObject trailerObj = object.getJSONObject("trailer");
            JSONObject playbackObj = object.getJSONObject("playback");
            // The JSON key is slowlive, all lower case.
            JSONObject slowliveObj = object.getJSONObject("slowlive");
            // A section stays null when its key is absent; createEntityFromJson builds its entity
            // before reading, so the type assignment has a non-null target.
            if(livingObj != null){
                entity.living = LiveComponentEntity.createEntityFromJson(livingObj);
                entity.living.type = "live";
            }
            if(trailerObj != null){
                entity.trailer = LiveComponentEntity.createEntityFromJson(trailerObj);
                entity.trailer.type = "unStart";
            }
            if(playbackObj != null){
                entity.playback = LiveComponentEntity.createEntityFromJson(playbackObj);
                entity.playback.type = "playback";
            }
            if(slowliveObj != null){
                entity.slowLive = LiveComponentEntity.createEntityFromJson(slowliveObj);
                entity.slowLive.type = "slow_live";
            }
            entity.mournStyle = object.getIntValue("mourn_style");
        } catch (Exception e) {

        }
        return entity;
    }

}
