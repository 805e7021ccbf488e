/*
 * Parses a start-up advertisement JSON object into a StartAdEntity: link and media URLs, ad
 * metadata, exposure URLs, and a list of image payloads built through
 * PayLoad.createPayLoadFromJson. Null input returns null. Only JSONException is caught and
 * printed; other runtime exceptions propagate out of the method.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * APP启动广告
 */

public class StartAdEntity implements Serializable {

    public String url;
    public String linkUrl;
    /**
     * Holds PayLoad objects rather than strings. Null when image_url is absent.
     */
    public List<PayLoad> imageUrl;
    public int adType;
    public String appDownUrl;
    public String postId;
    public String adId;
    public int timeSize;
    public int type;
    public int model;
    public boolean isMp;
    public String contentType;
    public String ratio;
    public String appName;
    public String advertiser;
    public int creativeId;
    public String videoUrl;
    public String showUrl;
    /**
     * Null when show_urls is absent. Otherwise it holds one string per array element, in array
     * order.
     */
    public List<String> showUrls;//曝光链接
    public String thumbBottom;//开屏底栏
    public String requestUrl;

    /**
     * json转启动广告实体类
     *
     * @param data json字符串
     * @return 启动广告实体类
     */
    public static StartAdEntity createStartAdEntityFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        StartAdEntity startAdEntity = null;
        try {
            startAdEntity = new StartAdEntity();
            startAdEntity.linkUrl = data.getString("link_url");
            startAdEntity.url = data.getString("url");
            startAdEntity.adId = data.getString("ad_id");
            startAdEntity.appDownUrl = data.getString("app_downurl");
            startAdEntity.requestUrl = data.getString("request_url");
            startAdEntity.postId = data.getString("post_id");
            startAdEntity.contentType = data.getString("content_type");
            startAdEntity.ratio = data.getString("ratio");
            startAdEntity.appName = data.getString("app_name");
            startAdEntity.advertiser = data.getString("advertiser");
            startAdEntity.creativeId = data.getIntValue("creative_id");
            startAdEntity.videoUrl = data.getString("video_url");
            startAdEntity.showUrl = data.getString("show_url");
            // Each element is read through getString, so a non-string element is stored as its
            // text form.
            JSONArray jsonArray =  data.getJSONArray("show_urls");
            if (jsonArray!=null){
                startAdEntity.showUrls = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                 startAdEntity.showUrls.add(jsonArray.getString(i));
                }
            }
            startAdEntity.thumbBottom = data.getString("thumb_bottom");
            // The key is timesize, written as one word. A missing value reads as 0.
            startAdEntity.timeSize = data.getIntValue("timesize");
            startAdEntity.type = data.getIntValue("type");
            startAdEntity.model = data.getIntValue("model");
            startAdEntity.isMp = data.getBooleanValue("mp");
            JSONArray jsArr = data.getJSONArray("image_url");
            if (jsArr != null) {
                startAdEntity.imageUrl = new ArrayList<>();
                for (int i = 0; i < jsArr.size(); i++) {
                    PayLoad payLoad = PayLoad.createPayLoadFromJson(
                            jsArr.getJSONObject(i));
                    startAdEntity.imageUrl.add(payLoad);
                }
            }
            // adType is read last. A JSONException at any earlier step therefore leaves it at 0
            // and stops all later fields from being set.
            startAdEntity.adType = data.getIntValue("ad_type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return startAdEntity;
    }

}
