/*
 * Parses two lists of InterestEntity labels from fastjson, building each element with
 * InterestEntity.createInterestEntityFromJson. Null input yields null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabelEntity implements Serializable {

    public List<InterestEntity> interests;

    public List<InterestEntity> introduces;

    public static LabelEntity createLabelEntityFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        LabelEntity labelEntity = null;
        try {
            labelEntity = new LabelEntity();
            JSONArray jsonArray = jsonObject.getJSONArray("intersts");
            // An absent array and an empty array both leave the list null, so "introduces": []
            // gives introduces == null rather than an empty list.
            if (jsonArray != null && !jsonArray.isEmpty()) {
                // The list is attached before the loop, so a failure partway keeps the elements
                // parsed so far. Null array elements become null entries.
                labelEntity.interests = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    labelEntity.interests.add(InterestEntity.createInterestEntityFromJson(jsonArray.getJSONObject(i)));
                }

            }

            JSONArray jsonArrays = jsonObject.getJSONArray("introduces");
            if (jsonArrays != null && !jsonArrays.isEmpty()) {
                labelEntity.introduces = new ArrayList<>();
                for (int i = 0; i < jsonArrays.size(); i++) {
                    labelEntity.introduces.add(InterestEntity.createInterestEntityFromJson(jsonArrays.getJSONObject(i)));
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return labelEntity;
    }
}
