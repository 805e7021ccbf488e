/*
 * Wraps the data array of a response as a list of LiveEntity, one per element, and logs any parse
 * failure.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveListEntity implements Serializable {
    public static final String TAG = "LiveListEntity";
    public List<LiveEntity> data;

    public static LiveListEntity createLiveListEntityFromJson(JSONObject jsonObject) {
        LiveListEntity liveListEntity = new LiveListEntity();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // data is an empty list when the key is absent; a null jsonObject throws on the line
            // above, so data then stays null.
            liveListEntity.data = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    liveListEntity.data.add(LiveEntity.createLiveEntity(jsonArray.getJSONObject(i)));
                }
            }
        }catch (Exception e){
            LogUtil.e(TAG, e.getMessage());
        }

        return  liveListEntity;
    }
}
