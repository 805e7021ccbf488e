/*
 * Parses one room message with its author, counts and a list of items. While it reads the items,
 * it also collects the images and videos into three parallel lists for media viewing. liveId and
 * isTop are not read from JSON; RoomMessageData sets them after this factory returns.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomMessageExtra implements Serializable {

    public String                    liveId;
    public String                    msgId;
    public int                       msgType;
    public String                    uid;
    public String                    avatar;
    public int                       onlineCount;
    public String                    name;
    public List<RoomMessage>         roomMessageList;
    /**
     * imgVideoList, thumbsList and roomMessageImgVideoList are appended together, so index i
     * refers to the same media item in all three.
     */
    public ArrayList<String>         imgVideoList;
    public ArrayList<String>         thumbsList;
    public List<RoomMessage>         roomMessageImgVideoList;
    public String                    label;
    public String                    content;
    public boolean                   isLiked;
    public int                       likes;
    public long                      createdAt;
    public boolean                   isTop;
    public boolean                   dm;
    public boolean                   showNewLine = false;

    /**
     * The catch takes any Exception. With a null json it fails on the first read, before the lists
     * are created, so all list fields stay null.
     */
    public static RoomMessageExtra createRoomMessageExtraFromJson(JSONObject json) {
        RoomMessageExtra entity = new RoomMessageExtra();
        try {
            entity.msgId = json.getString("msg_id");
            entity.msgType = json.getIntValue("msg_type");
            entity.uid = json.getString("uid");
            entity.avatar = json.getString("avatar");
            entity.onlineCount = json.getIntValue("online_count");
            entity.name = json.getString("name");
            // The lists are created before "items" is read, so a message without items has empty
            // lists, not null ones.
            entity.roomMessageList = new ArrayList<>();
            entity.imgVideoList = new ArrayList<>();
            entity.thumbsList = new ArrayList<>();
            entity.roomMessageImgVideoList = new ArrayList<>();
            JSONArray jsonArray = json.getJSONArray("items");
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    RoomMessage roomMessage = RoomMessage.createRoomMessageFromJson(jsonArray.getJSONObject(i));
                    entity.roomMessageList.add(roomMessage);
                    // Images give their thumb and videos give their cover as the preview; any
                    // other type goes only into roomMessageList. For example, items [text, image,
                    // video] give roomMessageList 3 entries and each media list 2, with index 0
                    // the image and index 1 the video.
                    if (RoomMessage.LiveRoomItemTypeImage.equals(roomMessage.type)) {
                        entity.thumbsList.add(roomMessage.thumb);
                        entity.imgVideoList.add(roomMessage.url);
                        entity.roomMessageImgVideoList.add(roomMessage);
                    } else if (RoomMessage.LiveRoomItemTypeVideo.equals(roomMessage.type)) {
                        entity.thumbsList.add(roomMessage.cover);
                        entity.imgVideoList.add(roomMessage.url);
                        entity.roomMessageImgVideoList.add(roomMessage);
                    }
                }
            }
            entity.label = json.getString("label");
            entity.content = json.getString("content");
            entity.dm = json.getBooleanValue("dm");
            entity.likes = json.getIntValue("likes");
            entity.createdAt = json.getLongValue("created_at");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

}
