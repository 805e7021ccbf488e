/*
 * Parses the system message list: a count plus one SystemNoticeInfo per element of notices_info.
 * Null input returns null. Exceptions are printed, and the entity built so far is returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息实体类
 */

public class SystemNoticeEntity {
    /**
     * Read from the count key, independently of the list size. 0 when absent.
     */
    public int count;//消息数量
    public List<SystemNoticeInfo> notices_info;

    /**
     * json转系统消息实体类
     *
     * @param data json字符串
     * @return 系统消息实体类
     */
    public static SystemNoticeEntity createSystemNoticeEntityFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        SystemNoticeEntity systemNoticeEntity = null;
        try {
            systemNoticeEntity = new SystemNoticeEntity();
            systemNoticeEntity.count = data.getIntValue("count");
            JSONArray jsonArray = data.getJSONArray("notices_info");
            if (jsonArray != null) {
                systemNoticeEntity.notices_info = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    SystemNoticeInfo systemNoticeInfo = SystemNoticeInfo.createSystemNoticeInfoFromJson(jsonArray.getJSONObject(i));

                    // Stores each element's own JSON text on the parsed object, so the raw notice
                    // travels alongside its parsed fields.
                    systemNoticeInfo.json = jsonArray.getString(i);
                    systemNoticeEntity.notices_info.add(systemNoticeInfo);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemNoticeEntity;
    }

}
