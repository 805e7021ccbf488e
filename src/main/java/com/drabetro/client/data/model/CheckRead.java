/*
 * Holds a message type's read status, meaning whether new messages exist and how many, parsed from
 * snake_case keys; null input returns null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 获取消息的阅读状态
 */
public class CheckRead implements Serializable {
    public String message_type;
    /**
     * 是否有最新消息
     */
    public boolean new_message;
    /**
     * Read with getIntValue, so a missing count gives 0.
     */
    public int new_message_count;

    public static CheckRead createCheckReadFromJson(JSONObject jsonObject) {
        CheckRead checkRead = null;
        if (jsonObject == null) return null;
        try {
            checkRead = new CheckRead();
            checkRead.message_type = jsonObject.getString("message_type");
            checkRead.new_message = jsonObject.getBooleanValue("new_message");
            checkRead.new_message_count = jsonObject.getIntValue("new_message_count");
        } catch (Exception e) {
            // A parse failure returns the entity with the fields read so far.
            e.printStackTrace();
        }
        return checkRead;
    }
}
