/*
 * Holds one topic. It is either built by hand through the three-argument constructor for a
 * selectable list, or parsed from JSON along with its nested style and payload objects.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 话题
 */
public class TaskEntity implements Serializable {

    public String taskName;
    public boolean isSelect;
    public String taskId;
    public String brief;
    public String thumb;
    public boolean top;
    public int count;
    public int readCount;
    public int likeCount;
    public String topic_id;
    public String topic_alias;
    public String slug;
    public PayLoad payLoad;
    public Style style;

    public TaskEntity() {
    }

    /**
     * Sets only the selection state, name and id; every other field keeps its default.
     */
    public TaskEntity(boolean isSelect, String taskName, String taskId) {
        this.isSelect = isSelect;
        this.taskName = taskName;
        this.taskId = taskId;
    }

    /**
     * Two pairs of fields share a key: taskName and topic_alias both come from "alias", and taskId
     * and topic_id both come from "topic_id", so each pair holds equal values after parsing. A
     * null jsonObject throws inside the try and yields an entity with default fields.
     */
    public static TaskEntity createTaskEntityFromJson(JSONObject jsonObject) {
        TaskEntity taskEntity = null;
        try {
            taskEntity = new TaskEntity();
            taskEntity.taskName = jsonObject.getString("alias");
            taskEntity.slug = jsonObject.getString("slug");
            taskEntity.taskId = jsonObject.getString("topic_id");
            taskEntity.brief = jsonObject.getString("brief");
            taskEntity.thumb = jsonObject.getString("thumb");
            taskEntity.top = jsonObject.getBooleanValue("top");
            taskEntity.count = jsonObject.getIntValue("count");
            taskEntity.readCount = jsonObject.getIntValue("read_count");
            taskEntity.likeCount = jsonObject.getIntValue("like_count");
            taskEntity.topic_id = jsonObject.getString("topic_id");
            taskEntity.topic_alias = jsonObject.getString("alias");
            taskEntity.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"));
            // The first style item's thumb overrides the "thumb" key read above. For example,
            // thumb "a" with a style item thumb "b" ends as "b", while an empty style list keeps
            // "a".
            if (taskEntity.style != null && taskEntity.style.data != null && taskEntity.style.data.size() != 0) {
                taskEntity.thumb = taskEntity.style.data.get(0).thumb;
            }
            // Parsed last, so any exception in the steps above leaves payLoad null.
            taskEntity.payLoad=PayLoad.createPayLoadFromJson(jsonObject.getJSONObject("payload"));
        } catch (Exception e) {
            e.printStackTrace();

        }
        return taskEntity;
    }
}
