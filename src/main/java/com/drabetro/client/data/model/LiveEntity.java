/*
 * Maps one live channel object onto string fields plus a numeric start time, reading camelCase
 * keys unlike the snake_case keys of the other models.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;

public class LiveEntity implements Serializable {
    public static final String TAG = "LiveEntity";
    public String channelId;
    public String categoryId;
    public String name;
    public String channelLogo;
    public String watchStatus;
    public String watchUrl;
    public String content;
    public String splashImg;
    public String splashEnabled;
    public String publisher;
    public long startTime;

    /**
     * Returns a non-null entity even for a null or malformed object: the exception is logged and
     * the fields already copied are kept. startTime is 0 when absent.
     */
    public static LiveEntity createLiveEntity(JSONObject jsonObject) {
        LiveEntity liveEntity = null;
        try {
            liveEntity = new LiveEntity();
            liveEntity.channelId = jsonObject.getString("channelId");
            liveEntity.categoryId = jsonObject.getString("categoryId");
            liveEntity.name = jsonObject.getString("name");
            liveEntity.watchStatus = jsonObject.getString("watchStatus");
            liveEntity.watchUrl = jsonObject.getString("watchUrl");
            liveEntity.content = jsonObject.getString("content");
            liveEntity.splashImg = jsonObject.getString("splashImg");
            liveEntity.channelLogo = jsonObject.getString("channelLogo");
            liveEntity.splashEnabled = jsonObject.getString("splashEnabled");
            liveEntity.publisher = jsonObject.getString("publisher");
            liveEntity.startTime = jsonObject.getLongValue("startTime");
        }catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return liveEntity;
    }
}
