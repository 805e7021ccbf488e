/*
 * Holds one region entry parsed from JSON by its factory, and identifies regions by regionId for
 * equality.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MpRegion implements Serializable{
    public String id;
    public String regionId;
    public String alias;
    public String icon;

    /**
     * Catches only JSONException; absent keys just leave the fields null.
     */
    public static MpRegion createMpRegionEntityFromJson(JSONObject object) {
        MpRegion entity = new MpRegion();
        try {
            entity.regionId = object.getString("region_id");
            entity.id = object.getString("id");
            entity.alias = object.getString("alias");
            entity.icon = object.getString("icon");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Equality uses regionId, not id, so two entries with different id values but the same
     * region_id are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof MpRegion) {
            return ((MpRegion)obj).regionId.equals(regionId);
        }
        return false;
    }
}
