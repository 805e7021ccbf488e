/*
 * Parses a notice-list response into a total, a count and two lists of MessageNoticeInfo, one from
 * list and one from comments_info, each element built by MessageNoticeInfo's own factory.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeEntity {
    public int total;
    public List<MessageNoticeInfo> list;
    public int count;
    public List<MessageNoticeInfo> commentsInfo;


    public static MessageNoticeEntity createMessageNoticeEntityFromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        MessageNoticeEntity entity = null;
        try {
            entity = new MessageNoticeEntity();
            entity.total = object.getIntValue("total");
            JSONArray jsonArray = object.getJSONArray("list");
            // A missing array leaves the field null, while an empty array gives an empty list, so
            // callers have to tell the two apart.
            if (jsonArray != null) {
                entity.list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    // A null element yields a null entry, since the element factory returns null
                    // for a null object.
                    MessageNoticeInfo messageNoticeInfo = MessageNoticeInfo.createMessageNoticeInfoFromJson(jsonArray.getJSONObject(i));
                    entity.list.add(messageNoticeInfo);

                }

            }
            entity.count = object.getIntValue("count");
            JSONArray commentsInfoArray = object.getJSONArray("comments_info");
            if (commentsInfoArray != null) {
                entity.commentsInfo = new ArrayList<>();
                for (int i = 0; i < commentsInfoArray.size(); i++) {
                    MessageNoticeInfo commentInfo = MessageNoticeInfo.createMessageNoticeInfoFromJson(commentsInfoArray.getJSONObject(i));
                    entity.commentsInfo.add(commentInfo);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null only for a null argument; a parse exception is printed and the partly
        // filled entity is still returned.
        return entity;
    }
}
