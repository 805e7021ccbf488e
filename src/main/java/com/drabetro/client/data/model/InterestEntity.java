/*
 * Holds one selectable interest label with its index. Null input yields null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class InterestEntity implements Serializable {

    public String label;

    public int index;

    /**
     * Not read from JSON, so it starts false and only callers change it.
     */
    public boolean select;


    public static InterestEntity createInterestEntityFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        InterestEntity iterateInfo = null;
        try {
            iterateInfo = new InterestEntity();
            iterateInfo.index = jsonObject.getIntValue("index");
            iterateInfo.label = jsonObject.getString("label");


        }catch (Exception e){
            e.printStackTrace();
        }
        return iterateInfo;
    }
}
