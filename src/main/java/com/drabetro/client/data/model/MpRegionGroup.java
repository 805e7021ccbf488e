/*
 * Parses a region group, its icon and type plus an items array, which MpRegion's own factory turns
 * into MpRegion objects.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MpRegionGroup implements Serializable{
    public String icon;
    public String type;
    public List<MpRegion> mpRegionList;

    public static MpRegionGroup createMpRegionGroupEntityFromJson(JSONObject object) {
        MpRegionGroup entity = new MpRegionGroup();
        try {
            entity.icon = object.getString("icon");
            entity.type = object.getString("type");
            JSONArray jsonArray = object.getJSONArray("items");
            // The list is created before the loop, and the loop condition tests the array for
            // null, so a missing items key gives an empty list rather than null.
            entity.mpRegionList = new ArrayList<>();
            for(int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
                JSONObject regionItem = jsonArray.getJSONObject(i);
                MpRegion region = MpRegion.createMpRegionEntityFromJson(regionItem);
                entity.mpRegionList.add(region);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
