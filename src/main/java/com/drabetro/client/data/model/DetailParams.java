/*
 * Carries the parameters for opening a detail page and converts them to and from a fastjson
 * envelope whose fields sit under a "data" key. toJson writes that envelope and
 * createDetailParamsFromJson reads it back from a string, so the two must agree on key names. Only
 * some fields take part in that round trip. The constructors or callers set the rest directly.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailParams implements Serializable {
    public boolean isLive;
    /**
     * Starts non-null, unlike the other string fields.
     */
    public String adID = "";
    public int cposition;
    public String title;
    public String url;
    public String realUrl;
    public String thumb;
    public String current;
    public String postId;
    public String contentType;
    public boolean isMp;
    public ArrayList<String> urls;//图集数组
    public String push_type;
    public String msgId;//消息id
    public String miniProgramType;//小程序类型
    public int localLiveType;
    public String appId;
    public boolean openComment;//是否打开评论
    public boolean capsule = false;
    public String linkType;
    public boolean hideTitle;
    public boolean hideMore;
    public boolean is9466 = false;
    public boolean isFromAiTeMe = false;
    public boolean unCanNext ;
    public boolean isNewsTask;
    public String contributeStatus;//投稿稿件的状态
    public String originId;//小程序原始id
    public String shareLink;//分享链接

    public DetailParams(){

    }

    public DetailParams(String current, ArrayList<String> urls) {
        this.current = current;
        this.urls = urls;
    }

    public DetailParams(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public DetailParams(String postId) {
        this.postId = postId;
    }

    public DetailParams(boolean isMp, String postId, String contentType) {
        this.isMp = isMp;
        this.postId = postId;
        this.contentType = contentType;
    }
    public DetailParams(boolean isMp, String postId, String contentType, boolean openComment) {
        this.isMp = isMp;
        this.postId = postId;
        this.contentType = contentType;
        this.openComment = openComment;
    }

    /**
     * Wraps the fields as {"data": {...}}, the shape createDetailParamsFromJson expects. title,
     * urls and every flag except mp are not written, so they do not survive a round trip through
     * the two methods.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("content_type",contentType);
        json.put("push_type",push_type);
        json.put("_ALIYUN_NOTIFICATION_MSG_ID_",msgId);
        json.put("post_id",postId);
        json.put("mp",isMp);
        json.put("miniapp_origin_id", originId);
        json.put("miniapp_url", realUrl);
        json.put("content_link", url);

        JSONObject parameterJson = new JSONObject();
        parameterJson.put("data",json);
        return parameterJson;
    }

    /**
     * A null string parses to null, and an unparsable string throws. Either case fails before the
     * object is created, so the result is null. A missing "data" object fails after creation and
     * gives a DetailParams with default fields. Later failures keep the fields already read.
     */
    public static DetailParams createDetailParamsFromJson(String jsonString) {
        DetailParams detailParams = null;
        try {
            JSONObject tempJson = JSONObject.parseObject(jsonString);
            JSONObject jsonObject = tempJson.getJSONObject("data");
            detailParams = new DetailParams();

            detailParams.title = jsonObject.getString("title");
            detailParams.contentType = jsonObject.getString("content_type");
            detailParams.push_type = jsonObject.getString("push_type");
            detailParams.msgId = jsonObject.getString("_ALIYUN_NOTIFICATION_MSG_ID_");
            detailParams.postId = jsonObject.getString("post_id");
            detailParams.isMp = jsonObject.getBooleanValue("mp");
            detailParams.url = jsonObject.getString("post_id");
            detailParams.url = jsonObject.getString("content_link");

            // The mini program fields are read only when the content type is "mini_program". For
            // other types originId and realUrl stay null even when toJson wrote them.
            if("mini_program".equals(detailParams.contentType)){
                detailParams.originId = jsonObject.getString("miniapp_origin_id");
                detailParams.realUrl = jsonObject.getString("miniapp_url");
            }

            // With no "payload" object this block is skipped, leaving localLiveType at 0 and
            // capsule false.
            if (jsonObject.getJSONObject("payload") != null) {
                PayLoad mPayLoad = PayLoad.createPayLoadFromJson(jsonObject.getJSONObject("payload"));
                detailParams.localLiveType = mPayLoad.type;
                detailParams.capsule = mPayLoad.capsule;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailParams;
    }
}
