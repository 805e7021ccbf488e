/*
 * Parses one list item and takes its thumbnail from the first item of its nested Style. It also
 * builds an AlbumStatus when the JSON has one.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class TopN implements Serializable {
    public String id;
    public String title;
    public String series;
    public String listId;
    public String postId;
    public Style style;
    public String thumb;
    public String contentType;
    public String durationStr;
    public AlbumStatus albumStatus;


    /**
     * Null input returns null. Any exception is swallowed without printing, so a partly filled
     * item is returned silently.
     */
    public static TopN createTopNFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TopN topN = null;
        try {
            topN = new TopN();
            topN.id = jsonObject.getString("id");
            topN.title = jsonObject.getString("title");
            topN.series = jsonObject.getString("series");
            topN.listId = jsonObject.getString("list_id");
            topN.postId = jsonObject.getString("post_id");
            topN.contentType = jsonObject.getString("content_type");
            // Nested objects are parsed only when their keys are present; otherwise style and
            // albumStatus stay null. thumb has no key of its own: a style with two items uses the
            // first item's thumb, and an empty list leaves thumb null.
            if (jsonObject.getJSONObject("style") != null) {
                topN.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"));
                if (topN.style != null && topN.style.data != null && topN.style.data.size() != 0) {
                    topN.thumb = topN.style.data.get(0).thumb;
                }
            }
            topN.durationStr = jsonObject.getString("duration_str");
            if (jsonObject.getJSONObject("album_status") != null) {
                topN.albumStatus = AlbumStatus.createAlbumStatusFromJson(jsonObject.getJSONObject("album_status"));
            }
        } catch (Exception e) {
        }
        return topN;
    }
}
