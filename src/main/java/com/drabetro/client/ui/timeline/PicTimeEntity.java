/*
 * Holds one day of a timeline: its day string and whether that day has content. It is built from a
 * fastjson object.
 */
package com.drabetro.client.ui.timeline;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class PicTimeEntity implements Serializable {

    public  String day;

    public  boolean  has_content;

    /**
     * Returns null only for null input. A missing has_content reads as false through
     * getBooleanValue, and an exception while reading is swallowed, leaving the item as filled so
     * far.
     */
    public static PicTimeEntity createPicTimeEntityFromJson(JSONObject jsonObject){
        if (jsonObject == null)
            return null;

        PicTimeEntity item = null;
        try{

            item = new PicTimeEntity();
            item.day =  jsonObject.getString("day");
            item.has_content =  jsonObject.getBooleanValue("has_content");

        }catch (Exception e){

        }

        return item;
    }
}
