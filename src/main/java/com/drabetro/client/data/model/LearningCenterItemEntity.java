/*
 * Builds a learning-center item from a fastjson object by copying snake_case keys into public
 * fields. The cover, share image and top image come from the nested style, and start time text can
 * come from an optional payload. All parsing runs in one try block, so a failure part way keeps
 * the fields read so far and leaves the rest at their defaults. Equality depends on postId and
 * contentType alone.
 */
package com.drabetro.client.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;

public class LearningCenterItemEntity implements Serializable {

    /**
     * Read from content_type; one of the two fields equals compares.
     */
    public String contentType;
    public String alias;
    public String centerType;

    private static final String TAG = "LearningCenterItemEntity";
    /**
     * 试听时长(s)
     */
    public long duration;
    /**
     * 学习时长(s)
     */
    public long studyDuration;
    /**
     * 开始时间
     */
    public long startTime = -1;
    /**
     * Read from end_time in the factory; 0 when the key is absent.
     */
    public long endTime;
    /**
     * 开始时间格式化
     */
    public  String startTimeStr;
    /**
     * 结束时间格式化
     */
    public String endTimeStr;
    /**
     * 进度
     */
    public int progress;
    /**
     * 是否是最近学习
     */
    public boolean recentStudy;
    /**
     * 防作弊
     */
    public int antiCheating;
    /**
     * 防作弊说明
     */
    public String defenseMethod;
    public int id;
    /**
     * 视频封面 作为主要使用
     */
    public String thumb;
    public String brief;
    public String styleStr;
    public PayLoad payload;
    public Style style;
    public String topImageUrl;
    /**
     * 3 指定范围
     */
    public int userRangeType;
    /**
     * 学习多少课程了
     */
    public int learnedClassCount;

    /**
     * 总的课程
     */
    public int classTotal;
    /**
     * 学习进度（百分比）
     */
    public int studyPercent;
    /**
     * 学习人数
     */
    public int studentNumber;
    /**
     * 1 限时 2无限制
     */
    public int courseTimeType;
    /**
     * 1正常 2关闭
     */
    public int status;

    /**
     * 专辑 文章 视频
     */
    public String postId;
    /**
     * Comes from the url of the first style data entry, not from a key of its own; stays null when
     * style or its data list is missing or empty.
     */
    public String shareImageUrl;

    /**
     * Never returns null in practice: the entity is created before any read, and a null or
     * malformed jsonObject throws inside the try, is logged, and yields an entity with default
     * fields.
     */
    public static LearningCenterItemEntity createLearningCenterItemEntityFromJson(JSONObject jsonObject) {
        LearningCenterItemEntity centerItemEntity = null;
        try {
            centerItemEntity = new LearningCenterItemEntity();
            centerItemEntity.postId = jsonObject.getString("post_id");
            centerItemEntity.id = jsonObject.getIntValue("id");
            centerItemEntity.styleStr = jsonObject.getString("style_str");
            // Style fields are filled only when a style object is present; thumb and shareImageUrl
            // both come from the first data entry.
            if(jsonObject.getJSONObject("style") != null){
                centerItemEntity.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"));
                if (centerItemEntity.style != null && centerItemEntity.style.data != null && centerItemEntity.style.data.size() != 0) {
                    centerItemEntity.thumb = centerItemEntity.style.data.get(0).thumb;
                    centerItemEntity.shareImageUrl = centerItemEntity.style.data.get(0).url;
                }
                centerItemEntity.topImageUrl = centerItemEntity.style.topImageUrl;
            }
            centerItemEntity.brief = jsonObject.getString("brief");
            centerItemEntity.alias = jsonObject.getString("alias");
            String payLoadStr = jsonObject.getString("payload");
            // The payload is parsed only when its text is non-empty and parses to a JSON object;
            // an array or a plain value leaves payload null.
            if(!TextUtils.isEmpty(payLoadStr) && JSON.parse(payLoadStr) instanceof JSONObject){
                centerItemEntity.payload = PayLoad.createPayLoadFromJson(jsonObject.getJSONObject("payload"));
                centerItemEntity.startTimeStr = centerItemEntity.payload != null ? centerItemEntity.payload.startTimeStr : "";
            }
            centerItemEntity.userRangeType = jsonObject.getIntValue("user_range_type");
            centerItemEntity.learnedClassCount = jsonObject.getIntValue("learned_class_count");
            centerItemEntity.classTotal = jsonObject.getIntValue("class_total");
            centerItemEntity.studyPercent = jsonObject.getIntValue("study_percent");
            centerItemEntity.studentNumber = jsonObject.getIntValue("student_number");
            centerItemEntity.courseTimeType = jsonObject.getIntValue("course_time_type");
            centerItemEntity.status = jsonObject.getIntValue("status");
            centerItemEntity.contentType = jsonObject.getString("content_type");
            centerItemEntity.duration = jsonObject.getLongValue("duration");
            centerItemEntity.studyDuration = jsonObject.getLongValue("study_duration");
            // getLongValue gives 0 for a missing key, so an item built here keeps the -1 startTime
            // default only if parsing fails before this step.
            centerItemEntity.startTime = jsonObject.getLongValue("start_time");
            // Replaces the start time text set from the payload above; getString yields null when
            // start_time_str is absent.
            centerItemEntity.startTimeStr = jsonObject.getString("start_time_str");
            centerItemEntity.endTime = jsonObject.getLongValue("end_time");
            centerItemEntity.endTimeStr = jsonObject.getString("end_time_str");
            centerItemEntity.progress = jsonObject.getIntValue("progress");
            centerItemEntity.recentStudy = jsonObject.getBooleanValue("recent_study");
            centerItemEntity.antiCheating = jsonObject.getIntValue("anti_cheating");
            centerItemEntity.defenseMethod = jsonObject.getString("defense_method");
        }catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return centerItemEntity;
    }


    /**
     * Compares only postId and contentType, calling equals on this object's own values, so both
     * must be non-null here; the other object's values may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LearningCenterItemEntity that = (LearningCenterItemEntity) o;
        if (!postId.equals(that.postId)) return false;
        if (!contentType.equals(that.contentType)) return false;
        return true;
    }
}
