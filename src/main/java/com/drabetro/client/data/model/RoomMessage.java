/*
 * Parses one item of a room message: its text, type, links, media URLs, timing and an optional
 * Style. The string constants name the type values that RoomMessageExtra checks when it sorts
 * items into images and videos.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.StringUtils;

import java.io.Serializable;

public class RoomMessage implements Serializable {

    public static final String LiveRoomItemTypeText  = "text";
    public static final String LiveRoomItemTypeImage = "image";
    public static final String LiveRoomItemTypeVideo = "video";
    public static final String LiveRoomItemTypeLink  = "link";
    public static final String LiveRoomItemTypePost  = "post";

    public String  text;
    public String  type;
    public String  cover;
    public String  thumb;
    public String  url;
    public String  contentType;
    public String  contentLink;
    public String  id;
    /**
     * pubTime is a boxed Long, but it is filled from getLongValue, so a missing key gives 0 rather
     * than null once this line runs.
     */
    public Long    pubTime;
    public String  title;
    public String  source;
    public Style   style;

    /**
     * The catch takes any Exception, including a null json or a malformed style string, and
     * returns the entity with only the fields read before the failure.
     */
    public static RoomMessage createRoomMessageFromJson(JSONObject json) {
        RoomMessage entity = new RoomMessage();
        try {
            entity.text = json.getString("text");
            entity.type = json.getString("type");
            entity.contentType = json.getString("content_type");
            entity.contentLink = json.getString("content_link");
            entity.id = json.getString("id");
            entity.pubTime = json.getLongValue("pub_time");
            entity.title = json.getString("title");
            entity.source = json.getString("source");
            entity.cover = json.getString("cover");
            entity.thumb = json.getString("thumb");
            entity.url = json.getString("url");
            // "style" arrives as a string holding JSON, so it is parsed a second time; an empty or
            // missing string leaves style null.
            String style = json.getString("style");
            if (!StringUtils.isEmpty(style)) {
                entity.style = Style.createStyleFromJson(JSONObject.parseObject(style));
                // thumb has already been read from the item's JSON above, so a style with data
                // overrides it. For example, thumb "a" with style data [{thumb "b"}] ends up as
                // "b".
                if (entity.style != null && entity.style.data != null && entity.style.data.size() != 0) {
                    entity.thumb = entity.style.data.get(0).thumb;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

}
