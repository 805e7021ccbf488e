/*
 * Describes an entry with a title, an icon and a type, plus a nested Payload with the target
 * details for it: mini program ids, an H5 URL, channel fields, a post reference and an app type.
 * The outer and nested factories each read their own keys, and both swallow every exception
 * silently. The string constants hold type names; the factory stores type as read and does not
 * check it against them.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class KongoEntity implements Serializable {
    public static final String TYPE_LIST = "list";
    public static final String TYPE_H5 = "h5";
    public static final String TYPE_MP = "mp";
    public static final String TYPE_APP = "app";
    public static final String TYPE_DOC = "doc";

    public static final String TYPE_POLITICAL = "political";
    public String title;

    public String icon;

    public String type;

    public Payload payload;

    /**
     * There is no null check. A null jsonObject throws after the entity is created, so the caller
     * gets an entity with all fields null rather than null. Without a "payload" object the payload
     * field stays null.
     */
    public static KongoEntity createDataFromJson(JSONObject jsonObject) {
        KongoEntity data = null;
        try {
            data = new KongoEntity();
            data.title = jsonObject.getString("title");
            data.icon = jsonObject.getString("icon");
            data.type = jsonObject.getString("type");

            JSONObject mPayload = jsonObject.getJSONObject("payload");
            if (mPayload != null) {
                Payload temp = Payload.createDataFromJson(mPayload);
                data.payload = temp;
            }


        } catch (Exception e) {

        }
        return data;
    }


    /**
     * Every key is read regardless of type, so which group of fields is meaningful is not decided
     * here. Absent keys stay null.
     */
    public static class Payload implements Serializable {

        public String miniapp_id;

        public String miniAppOriginId;

        public String miniAppUrl;

        public String h5Url;

        public String channelId;

        public String channelType;

        public String channelLayout;

        public String channelUrl;

        public String postId;

        public String postContentType;

        public String postContentLink;

        public String appType;
        /**
         * Read from the payload's own "type" key, independently of the outer KongoEntity type.
         */
        public String type;

        /**
         * Fails the same way as the outer factory: a null input still produces an empty Payload
         * rather than null.
         */
        public static Payload createDataFromJson(JSONObject jsonObject) {
            Payload data = null;
            try {
                data = new Payload();

                data.type = jsonObject.getString("type");
                data.miniapp_id = jsonObject.getString("miniapp_id");
                data.miniAppOriginId = jsonObject.getString("miniapp_origin_id");
                data.miniAppUrl = jsonObject.getString("miniapp_url");
                data.h5Url = jsonObject.getString("h5_url");

                data.channelId = jsonObject.getString("channel_id");
                data.channelType = jsonObject.getString("channel_type");
                data.channelLayout = jsonObject.getString("channel_layout");
                data.channelUrl = jsonObject.getString("channel_url");

                data.postId = jsonObject.getString("post_id");
                data.postContentType = jsonObject.getString("post_content_type");
                data.postContentLink = jsonObject.getString("post_content_link");

                data.appType = jsonObject.getString("app_type");

            } catch (Exception e) {

            }
            return data;
        }
    }
}
