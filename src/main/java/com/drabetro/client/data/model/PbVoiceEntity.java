/*
 * Builds one audio or voice post entry from JSON. It pulls its thumbnail and top image from a
 * nested Style and its media details from a nested PayLoad. isSelected is never read from JSON and
 * starts false.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class PbVoiceEntity implements Serializable {
    public String postId;
    public String contentType;
    public String title;
    public String summary;
    public String content;
    public String thumb;
    public Style style;
    public String topImageUrl;
    public int duration;
    public String brief;
    public int readCount;
    public long publishAt;
    public String source;
    public PayLoad payload;
    public boolean mp = false;
    public boolean isSelected = false;

    /**
     * Returns null for a null argument. A parse error is printed and the partially filled entity
     * is returned.
     */
    public static PbVoiceEntity createPbVoiceEntityFromJson(JSONObject object) {
        PbVoiceEntity entity = null;
        if (object == null) {
            return null;
        }
        try {
            entity = new PbVoiceEntity();
            entity.title = object.getString("title");
            entity.content = object.getString("content");
            if(object.getJSONObject("style")!=null){
                entity.style = Style.createStyleFromJson(object.getJSONObject("style"));
                // thumb comes from the first entry of the style's data list and stays null when
                // the style or its list is missing or empty.
                if(entity.style!=null&&entity.style.data!=null&&entity.style.data.size()!=0){
                    entity.thumb = entity.style.data.get(0).thumb;
                }
                entity.topImageUrl=entity.style.topImageUrl;
            }
            entity.duration = object.getIntValue("duration");
            entity.brief = object.getString("brief");
            entity.summary = object.getString("summary");
            entity.readCount = object.getIntValue("read_count");
            entity.publishAt = object.getLongValue("publish_at");
            entity.source = object.getString("source");
            // payload is null when the "payload" key is absent, because
            // PayLoad.createPayLoadFromJson returns null for a null object.
            entity.payload = PayLoad.createPayLoadFromJson(object.getJSONObject("payload"));
            entity.mp = object.getBooleanValue("mp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
