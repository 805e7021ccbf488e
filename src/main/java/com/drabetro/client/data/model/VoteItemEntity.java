/*
 * Parses one poll option from JSON: its id, title, vote count and vote ratio. A null input returns
 * null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class VoteItemEntity implements Serializable {

    public String id;
    public String title;
    public int voteCount;
    public float voteRate;//众投比

    public static VoteItemEntity createVoteItemEntityFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // If parsing throws, a partly filled option is returned instead of null. A missing
        // vote_count or vote_rate reads as 0.
        VoteItemEntity itemEntity = null;
        try {
            itemEntity = new VoteItemEntity();
            itemEntity.id = jsonObject.getString("id");
            itemEntity.title = jsonObject.getString("title");
            itemEntity.voteCount = jsonObject.getIntValue("vote_count");
            itemEntity.voteRate = jsonObject.getFloatValue("vote_rate");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemEntity;
    }

}
