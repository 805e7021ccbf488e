/*
 * Holds one report classification with an id, a name and a description, built either by hand or
 * from JSON.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ReportClassifiesEntity implements Serializable {
    public int id;
    public String name;
    public String desc;

    public ReportClassifiesEntity() {
    }

    /**
     * Used for entries built locally; desc stays null.
     */
    public ReportClassifiesEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A null argument throws inside the try, so it returns an entity with id 0 and null name and
     * desc.
     */
    public static ReportClassifiesEntity createReportClassifiesEntityFromJson(JSONObject obj) {
        ReportClassifiesEntity entity = null;
        try {
            entity = new ReportClassifiesEntity();
            entity.id = obj.getIntValue("id");
            entity.name = obj.getString("name");
            entity.desc = obj.getString("desc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
