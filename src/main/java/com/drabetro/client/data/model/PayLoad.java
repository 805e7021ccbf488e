/*
 * Turns one JSON object into a flat, serializable content payload and lets it serve as a banner
 * item. createPayLoadFromJson copies scalar fields, picks fallback keys for the link and start
 * time, and recurses into "gallery" so each gallery entry is itself a PayLoad. "top_n" entries are
 * built by TopN. The banner getters then read url and title from the filled object, so the factory
 * must run before a banner shows it.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.StringUtils;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseBannerInfo so a PayLoad can be handed straight to a banner view, which reads it
 * only through the two getters at the bottom.
 */
public class PayLoad implements BaseBannerInfo, Serializable {

    public String thumb;
    public long length = 0L;
    public long size = 0L;

    public boolean capsule = false;
    public boolean nav = false;
    public boolean comment = false;

    public String durationStr;
    public String url;
    public String realUrl;
    public int type;
    public String linkType;
    public String bizName;
    public int courseTimeType;
    public int sectionCount;
    public int courseStartTime;
    public int courseEndTime;
    public int classCount;

    public String id;
    public String title;
    public String description;

    public String apiDomain;

    public String startTimeStr;
    public String status;
    public String liveStatus;
    public String watchUrl;
    public String covers;
    public String miniProgramType;
    public String appId;
    public String appUrl = "";
    public String originId;
    public int entry_status;
    public int is_pay;
    public String h5_domain;
    public int studentNumber = 0;
    public int courseStatus;
    //图集
    public List<PayLoad> gallery;
    public List<TopN> topNS;
    public long begin;
    public long end;

    /**
     * Returns null only for a null argument. Otherwise it returns a new object whose fields are
     * read key by key. Missing numeric or boolean keys become 0 or false, and missing string keys
     * become null.
     */
    public static PayLoad createPayLoadFromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        PayLoad payLoad = null;
        try {
            payLoad = new PayLoad();
            // appUrl prefers "app_url", falls back to "pc_url", and ends as "" when neither is
            // non-empty. For example, {"pc_url":"p"} gives "p". Unless a read throws, this path
            // leaves appUrl non-null.
            if (obj.getString("app_url") != null && !StringUtils.isEmpty(obj.getString("app_url"))) {
                payLoad.appUrl = obj.getString("app_url");
            } else {
                if (obj.getString("pc_url") != null && !StringUtils.isEmpty(obj.getString("pc_url"))) {
                    payLoad.appUrl = obj.getString("pc_url");
                } else {
                    payLoad.appUrl = "";
                }
            }
            payLoad.linkType = obj.getString("link_type");
            payLoad.bizName = obj.getString("bizName");
            payLoad.capsule = obj.getBooleanValue("capsule");
            payLoad.nav = obj.getBooleanValue("nav");
            payLoad.comment = obj.getBooleanValue("comment");
            payLoad.durationStr = obj.getString("duration_str");
            payLoad.url = obj.getString("url");
            payLoad.realUrl = obj.getString("real_url");
            payLoad.thumb = obj.getString("thumb");
            payLoad.length = obj.getLongValue("length");
            payLoad.size = obj.getLongValue("size");
            payLoad.type = obj.getIntValue("type");
            payLoad.id = obj.getString("id");
            payLoad.title = obj.getString("title");
            payLoad.description = obj.getString("description");
            payLoad.apiDomain = obj.getString("api_domain");
            payLoad.startTimeStr = obj.getString("start_time_str");
            payLoad.status = obj.getString("status");
            payLoad.liveStatus = obj.getString("live_status");
            payLoad.watchUrl = obj.getString("watchUrl");
            payLoad.covers = obj.getString("covers");
            payLoad.entry_status = obj.getIntValue("entry_status");
            payLoad.is_pay = obj.getIntValue("is_pay");
            payLoad.h5_domain = obj.getString("h5_domain");
            // gallery is always a new list, empty when the key is absent or empty. A null element
            // in the array makes the recursive call return null, and that null is added to the
            // list.
            payLoad.gallery = new ArrayList<>();
            JSONArray gallerys = obj.getJSONArray("gallery");
            if (gallerys != null && gallerys.size() > 0) {
                for (int i = 0; i < gallerys.size(); i++) {
                    payLoad.gallery.add(createPayLoadFromJson(gallerys.getJSONObject(i)));
                }
            }

            // topNS follows the same rule: the list is never null, and its items come from
            // TopN.createTopNFromJson.
            payLoad.topNS = new ArrayList<>();
            JSONArray topNS = obj.getJSONArray("top_n");
            if (topNS != null && topNS.size() > 0) {
                for (int i = 0; i < topNS.size(); i++) {
                    payLoad.topNS.add(TopN.createTopNFromJson(topNS.getJSONObject(i)));
                }
            }
            // When "begin" is missing or 0, begin is read from "start_time" instead. For
            // {"begin":0,"start_time":500} it becomes 500, and for {"begin":42} it becomes 42.
            payLoad.begin = obj.getLongValue(obj.getLongValue("begin") == 0L ? "start_time" : "begin");
            payLoad.end = obj.getLongValue("end");

            // The same "type" key also feeds the int field type above; here it is kept as a
            // string, and it is "" only when the key is absent.
            payLoad.miniProgramType = obj.containsKey("type") ? obj.getString("type") : "";
            payLoad.appId = obj.getString("app_id");
            payLoad.originId = obj.getString("origin_id");

            payLoad.classCount = obj.getIntValue("class_count");
            payLoad.courseEndTime = obj.getIntValue("course_end_time");
            payLoad.courseStartTime = obj.getIntValue("course_start_time");
            payLoad.courseTimeType = obj.getIntValue("course_time_type");
            payLoad.sectionCount = obj.getIntValue("section_count");
            payLoad.studentNumber = obj.getIntValue("student_number");
            // "status" is read twice: as text into status and as an int here. A value such as "2"
            // gives "2" and 2, while a non-numeric string makes this read throw.
            payLoad.courseStatus = obj.getIntValue("status");
        } catch (Exception e) {

        }
        // Any exception above is swallowed, so a bad field yields the object filled up to the
        // failing read instead of null.
        return payLoad;
    }

    /**
     * The banner image comes from url, not from thumb or realUrl.
     */
    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
