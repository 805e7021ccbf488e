/*
 * Holds options for an H5 page link, parsed from snake_case keys such as real_url and link_type.
 * Null input yields null. Absent booleans read as false and absent strings as null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class H5PayLoadEntity implements Serializable{
    public String realUrl;
    public String alias;
    public String source;
    public String link_type;
    public boolean comment;
    public boolean capsule;
    public boolean nav;

    public static H5PayLoadEntity createH5PayLoadEntityFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        H5PayLoadEntity payLoadEntity = null;
        try {
            payLoadEntity = new H5PayLoadEntity();
            payLoadEntity.realUrl = jsonObject.getString("real_url");
            payLoadEntity.alias = jsonObject.getString("alias");
            payLoadEntity.source = jsonObject.getString("source");
            payLoadEntity.link_type = jsonObject.getString("link_type");
            // getBooleanValue converts strings and numbers as well as booleans. A value it cannot
            // convert throws, and the silent catch then returns the object with the later fields
            // left at their defaults.
            payLoadEntity.comment = jsonObject.getBooleanValue("comment");
            payLoadEntity.capsule = jsonObject.getBooleanValue("capsule");
            payLoadEntity.nav = jsonObject.getBooleanValue("nav");
        }catch (Exception ignore){
        }
        return payLoadEntity;
    }
}
