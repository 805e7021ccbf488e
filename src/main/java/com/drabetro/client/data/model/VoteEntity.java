/*
 * Builds a poll from its JSON: the poll's own fields, plus a list of options where each element is
 * parsed by VoteItemEntity's factory. A null input returns null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteEntity implements Serializable {

    public String id;
    public String choice;
    public int type;//1 单选；0多选
    public int participateCount;//问卷调查参与人；总票数
    public String title;
    public String createdAt;
    public String updatedAt;
    public boolean hadVoted;

    public List<VoteItemEntity> items;

    public static VoteEntity createVoteEntityFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // If parsing throws, the half-filled entity is still returned, not null.
        VoteEntity voteEntity = null;
        try {
            voteEntity = new VoteEntity();
            voteEntity.id = jsonObject.getString("id");
            voteEntity.choice = jsonObject.getString("choice");
            // Missing numeric or boolean keys read as 0 or false here, so a poll with no "type"
            // looks like a multiple-choice poll.
            voteEntity.type = jsonObject.getIntValue("type");
            voteEntity.participateCount = jsonObject.getIntValue("participate_count");
            voteEntity.title = jsonObject.getString("title");
            voteEntity.createdAt = jsonObject.getString("created_at");
            voteEntity.updatedAt = jsonObject.getString("updated_at");
            voteEntity.hadVoted = jsonObject.getBooleanValue("had_voted");

            JSONArray itemsArray = jsonObject.getJSONArray("items");
            // When "items" is absent, items stays null. An empty array gives an empty list, so
            // callers must handle both cases.
            if (itemsArray != null) {
                voteEntity.items = new ArrayList<>();
                for (int i = 0; i < itemsArray.size(); i++) {
                    JSONObject itemJson = itemsArray.getJSONObject(i);
                    // A null element in the array becomes a null entry, because the item factory
                    // returns null for null input.
                    VoteItemEntity itemEntity = VoteItemEntity.createVoteItemEntityFromJson(itemJson);
                    voteEntity.items.add(itemEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return voteEntity;
    }

}
