/*
 * Reads status and total counts from a fastjson object into a small serializable holder.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AlbumStatus implements Serializable {
    public int status;
    public int total;

    /**
     * Never returns null: a null object or a failed read leaves status and total at 0.
     */
    public static AlbumStatus createAlbumStatusFromJson(JSONObject rootObject) {
        AlbumStatus entry = new AlbumStatus();
        if (rootObject == null) {
            return entry;
        }
        try {
            entry.status = rootObject.getIntValue("status");
            entry.total = rootObject.getIntValue("total");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return entry;
    }


}
