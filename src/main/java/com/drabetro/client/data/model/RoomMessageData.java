/*
 * Parses one page of room messages: a message id, a minimum message id, and two lists of
 * RoomMessageExtra. Entries from "tops" are flagged as pinned, entries from "stream" are not, and
 * both carry the live id that the caller passes in.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomMessageData implements Serializable {

    public String                    msgId;
    public String                    minMsgId;
    public List<RoomMessageExtra>    topList;
    public List<RoomMessageExtra>    streamList;

    /**
     * liveId is not in the JSON; it is copied onto every entry so each one knows its room. Any
     * Exception stops the parse and returns what has been built so far.
     */
    public static RoomMessageData createRoomMessageDataFromJson(String liveId, JSONObject json) {
        RoomMessageData entity = new RoomMessageData();
        try {
            entity.msgId = json.getString("msg_id");
            entity.minMsgId = json.getString("min_msg_id");
            entity.topList = new ArrayList<>();
            JSONArray jsonArray = json.getJSONArray("tops");
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    RoomMessageExtra extra = RoomMessageExtra.createRoomMessageExtraFromJson(jsonArray.getJSONObject(i));
                    // Only "tops" entries get isTop set; stream entries keep the default false.
                    extra.isTop = true;
                    extra.liveId = liveId;
                    entity.topList.add(extra);
                }
            }
            entity.streamList = new ArrayList<>();
            jsonArray = json.getJSONArray("stream");
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    RoomMessageExtra extra = RoomMessageExtra.createRoomMessageExtraFromJson(jsonArray.getJSONObject(i));
                    extra.liveId = liveId;
                    entity.streamList.add(extra);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

}
