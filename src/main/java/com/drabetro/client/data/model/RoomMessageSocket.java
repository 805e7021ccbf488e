/*
 * Parses a socket push: an int type plus one RoomMessageExtra built by that class's factory.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class RoomMessageSocket implements Serializable {

    public int                  type;
    public RoomMessageExtra     msg;

    public static RoomMessageSocket createRoomMessageSocketFromJson(JSONObject json) {
        RoomMessageSocket entity = new RoomMessageSocket();
        try {
            entity.type = json.getIntValue("type");
            // msg is non-null even when "msg" is missing, because the factory catches the
            // NullPointerException and returns an empty instance whose list fields are null.
            entity.msg = RoomMessageExtra.createRoomMessageExtraFromJson(json.getJSONObject("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

}
