/*
 * Holds one page of TV programme entries and a count, parsed from JSON through
 * TVChannelProgramEntity.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgramListEntity implements Serializable {
    public int count;
    public List<TVChannelProgramEntity> data;

    /**
     * There is no null check. A null argument throws inside the try, and a non-null model with
     * count 0 and null data is returned.
     */
    public static ProgramListEntity createProgramListEntityFromJson(JSONObject obj) {
        ProgramListEntity model = null;
        try {
            model = new ProgramListEntity();
            model.count = obj.getIntValue("count");
            // When "data" is missing, dataArray is null and the loop throws. count has already
            // been set, but data stays null.
            JSONArray dataArray = obj.getJSONArray("data");
            List<TVChannelProgramEntity> dataList = new ArrayList<>();
            for (int i = 0; i < dataArray.size(); i++) {
                dataList.add(TVChannelProgramEntity.createTVChannelEntityFromJson(dataArray.getJSONObject(i)));
            }
            model.data = dataList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
