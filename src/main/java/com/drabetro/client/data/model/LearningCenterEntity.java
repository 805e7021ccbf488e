/*
 * Parses learning-center data into a visibility flag and three lists of items, each element built
 * by LearningCenterItemEntity. The arrays are read in order, so a failure in one leaves the later
 * lists null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LearningCenterEntity implements Serializable {
    public boolean showLearningCenter;
    public List<LearningCenterItemEntity> recentClass;
    public List<LearningCenterItemEntity> learnings;
    public List<LearningCenterItemEntity> reviews;

    /**
     * There is no null check. A null jsonObject throws inside the try, and the silent catch
     * returns an entity with the flag false and every list null.
     */
    public static LearningCenterEntity createEntityFromJson(JSONObject jsonObject){
        LearningCenterEntity entity = null;
        try {
            entity = new LearningCenterEntity();
            entity.showLearningCenter = jsonObject.getBooleanValue("show_learning_center");
            JSONArray recentClass = jsonObject.getJSONArray("recent_class");
            if (recentClass != null) {
                // Each list is attached before its loop, so a failure on an element keeps the
                // items parsed so far. An absent key leaves the list null, and an empty array
                // gives an empty list.
                entity.recentClass = new ArrayList<>();
                for (int i = 0; i < recentClass.size(); i++){
                    entity.recentClass.add(LearningCenterItemEntity.createLearningCenterItemEntityFromJson(recentClass.getJSONObject(i)));
                }
            }
            JSONArray learnings = jsonObject.getJSONArray("learnings");
            if (learnings != null) {
                entity.learnings = new ArrayList<>();
                for (int i = 0; i < learnings.size(); i++){
                    entity.learnings.add(LearningCenterItemEntity.createLearningCenterItemEntityFromJson(learnings.getJSONObject(i)));
                }
            }
            JSONArray reviews = jsonObject.getJSONArray("reviews");
            if (reviews != null) {
                entity.reviews = new ArrayList<>();
                for (int i = 0; i < reviews.size(); i++){
                    entity.reviews.add(LearningCenterItemEntity.createLearningCenterItemEntityFromJson(reviews.getJSONObject(i)));
                }
            }

        }catch (Exception ignore){
        }
        return entity;
    }

}
