/*
 * Holds search-highlight data: a content string plus title and keyword arrays converted to Java
 * string lists. Unlike the sibling factories, this one never returns null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class HighLightEntity implements Serializable {
    public String content;
    public List<String> title;
    public List<String> contentKeywords;
    public static HighLightEntity createHighLightEntityFromJson(JSONObject jsonObject){
        HighLightEntity entity = new HighLightEntity();
        // A null input gives an empty entity with every field null, so callers need no null check
        // on the result itself.
        if(jsonObject == null){
            return entity;
        }
        entity.content = jsonObject.getString("content");
        JSONArray highLightArray = jsonObject.getJSONArray("title");
        if(highLightArray != null){
            // toJavaList converts each array element to String. An absent key leaves the list
            // null.
            entity.title = highLightArray.toJavaList(String.class);
        }
        JSONArray keyWordsArrays = jsonObject.getJSONArray("content_keywords");
        if(keyWordsArrays != null){
            entity.contentKeywords = keyWordsArrays.toJavaList(String.class);
        }

        return entity;
    }
}
