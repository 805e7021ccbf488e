/*
 * Flattens one contributed item from JSON into string and number fields with no error handling, so
 * a null input or an unconvertible number throws to the caller.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ContributeInfo implements Serializable {

    /**
     * uid is filled from the id key, not uid.
     */
    public String uid;

    public String title;
    public String series;
    public String brief;
    /**
     * style and payload are kept as raw JSON text from getString rather than as parsed objects.
     */
    public String style;
    public String payload;

    public String author_uid;//作者uid
    public String mp_name;//自媒体 name
    /**
     * Stored as a string, unlike the int mpType in BlogWorksEntity.
     */
    public String mp_type;//自媒体平台type
    public String mp_logo;
    public String topic_id;
    public String topic_alias;
    public int status;//内容状态
    /**
     * Read with getIntValue, so a missing pub_time gives 0, while pub_time_str holds the text
     * form.
     */
    public int pub_time;//内容发布时间int
    public String pub_time_str;//内容发布时间字符串
    public boolean select;
    public String share_link;

    public static ContributeInfo createContributeInfoFromJson(JSONObject jsonObject) {
        ContributeInfo contributeInfo = new ContributeInfo();
        contributeInfo.uid = jsonObject.getString("id");
        contributeInfo.title = jsonObject.getString("title");
        contributeInfo.series = jsonObject.getString("series");
        contributeInfo.brief = jsonObject.getString("brief");
        contributeInfo.style = jsonObject.getString("style");
        contributeInfo.payload = jsonObject.getString("payload");
        contributeInfo.author_uid = jsonObject.getString("author_uid");
        contributeInfo.mp_name = jsonObject.getString("mp_name");
        contributeInfo.mp_type = jsonObject.getString("mp_type");
        contributeInfo.mp_logo = jsonObject.getString("mp_logo");
        contributeInfo.topic_id = jsonObject.getString("topic_id");
        contributeInfo.topic_alias = jsonObject.getString("topic_alias");
        contributeInfo.status = jsonObject.getIntValue("status");
        contributeInfo.pub_time = jsonObject.getIntValue("pub_time");
        contributeInfo.pub_time_str = jsonObject.getString("pub_time_str");
        contributeInfo.share_link = jsonObject.getString("share_link");
        // select is also read from the response and is false when the key is absent.
        contributeInfo.select = jsonObject.getBooleanValue("select");
        return contributeInfo;
    }
}
