/*
 * Holds a list of news items for a report channel plus a total count, parsed from JSON with
 * NewsItemEntity doing the per-item work.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportChannelEntity implements Serializable {
    public List<NewsItemEntity> channelList;
    public int total;

    /**
     * Always returns a non-null entity. A null argument or a parse error is printed, and the
     * fields read before it are kept.
     */
    public static ReportChannelEntity createReportItemEntityFromJson(JSONObject obj) {
        ReportChannelEntity reportChannelEntity = null;
        try {
            reportChannelEntity = new ReportChannelEntity();
            JSONArray channelList = obj.getJSONArray("channel_list");
            // channelList stays null when the key is absent and is an empty list when the array is
            // empty.
            if (channelList != null) {
                reportChannelEntity.channelList = new ArrayList<>();
                for (int i = 0; i < channelList.size(); i++) {
                    reportChannelEntity.channelList.add(NewsItemEntity.createNewsItemEntityFromJson(channelList.getJSONObject(i)));
                }
            }
            // total is read after the list, so an exception while building items leaves it at 0.
            reportChannelEntity.total = obj.getIntValue("total");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reportChannelEntity;
    }
}
