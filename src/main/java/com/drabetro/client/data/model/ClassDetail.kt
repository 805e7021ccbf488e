/*
 * Holds one lesson's server fields. Every property is nullable with a null default, which gives
 * the no-argument constructor that the JSON factory starts from before setting each field from its
 * snake_case key. toString4Log prints a short multi-line summary of five of the fields for
 * logging.
 */
package com.drabetro.client.data.model

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

/**
 * One lesson (class) of a course section.
 */
data class ClassDetail(
    var alias: String? = null,
    var brief: String? = null,
    var postId: String? = null,
    var status: Int? = null,
    var courseTimeType: Int? = null,
    var startTimeStr: String? = null,
    var endTimeStr: String? = null,
    var studentNumber: Int? = null,
    var studyPercent: Int? = null,
    var duration: Int? = null,
    var defenseMethod: String? = null,
    var payload: PayLoad? = null
) : Serializable {

    fun toString4Log(): String {
        val sb = StringBuilder()
        sb.append("\nClassDetail {")
        sb.append("\n  alias: ").append(alias)
        sb.append("\n  postId: ").append(postId)
        sb.append("\n  status: ").append(status)
        sb.append("\n  studyPercent: ").append(studyPercent)
        sb.append("\n  duration: ").append(duration)
        sb.append("\n}")
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun createClassDetailFromJson(jsonObject: JSONObject): ClassDetail {
            val classDetail = ClassDetail()
            classDetail.alias = jsonObject.getString("alias")
            classDetail.brief = jsonObject.getString("brief")
            classDetail.postId = jsonObject.getString("post_id")
            // getIntValue gives 0 for a missing key, so after parsing the Int? fields are never
            // null and a missing value reads as 0.
            classDetail.status = jsonObject.getIntValue("status")
            classDetail.courseTimeType = jsonObject.getIntValue("course_time_type")
            classDetail.startTimeStr = jsonObject.getString("start_time_str")
            classDetail.endTimeStr = jsonObject.getString("end_time_str")
            classDetail.studentNumber = jsonObject.getIntValue("student_number")
            classDetail.studyPercent = jsonObject.getIntValue("study_percent")
            classDetail.duration = jsonObject.getIntValue("duration")
            classDetail.defenseMethod = jsonObject.getString("defense_method")
            // getJSONObject gives null when payload is absent, and that null goes straight to
            // createPayLoadFromJson.
            classDetail.payload = PayLoad.createPayLoadFromJson(jsonObject.getJSONObject("payload"))
            return classDetail
        }
    }
}
