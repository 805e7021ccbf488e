/*
 * Wraps a list of TrackEntity parsed from the "tracks" array together with the separate count sent
 * in "track_count".
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrackListEntity implements Serializable {
    public List<TrackEntity> trackEntityList;
    public int trackCount;

    public TrackListEntity() {
    }


    public TrackListEntity(List<TrackEntity> trackEntityList, int trackCount) {
        this.trackEntityList = trackEntityList;
        this.trackCount = trackCount;
    }

    /**
     * Null input returns null.
     */
    public static TrackListEntity createTrackListEntityFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TrackListEntity entity = null;
        try {
            entity = new TrackListEntity();
            List<TrackEntity> list = new ArrayList();
            JSONArray jsonArray = jsonObject.getJSONArray("tracks");
            // The null check in the loop condition makes a missing "tracks" key give an empty list
            // instead of an exception, and track_count is still read afterwards. A null array
            // element adds a null entry, because the track parser returns null for null input.
            for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
                list.add(TrackEntity.createTrackEntityFromJson(jsonArray.getJSONObject(i)));
            }
            entity.trackEntityList = list;
            // The count comes from its own key, not from list.size(), so the two can differ; for
            // example, three parsed tracks may arrive with track_count 40.
            entity.trackCount = jsonObject.getIntValue("track_count");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
