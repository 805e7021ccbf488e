/*
 * Builds a course detail record from a fastjson object and renders it as multi-line text for
 * logging. The companion factory starts from an all-null instance and fills every field from
 * snake_case keys. It hands each sections entry to CourseSection and the style object to Style.
 * Numeric and boolean fields are read with the fastjson value getters, so a missing key becomes 0
 * or false rather than null, while missing string keys stay null. toString4Log only reads the
 * fields, so it works on a parsed instance or one filled by hand.
 */
package com.drabetro.client.data.model

import com.alibaba.fastjson.JSONObject

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property defaults to null, so the factory can create an empty instance and assign the
 * fields one by one.
 */
data class CourseDetailEntity(
    var alias: String? = null,
    var alreadyParticipated: Boolean? = null,
    var brief: String? = null,
    var classTotal: Int? = null,
    var contentType: String? = null,
    var courseTimeType: Int? = null,
    var endTime: Int? = null,
    var endTimeStr: String? = null,
    var id: Int? = null,
    var learnedClassCount: Int? = null,
    var postId: String? = null,
    var sections: ArrayList<CourseSection>? = null,
    var startTime: Int? = null,
    var startTimeStr: String? = null,
    var status: Int? = null,
    var studentNumber: Int? = null,
    var studyPercent: Int? = null,
    var style: Style? = null,
    var styleStr: String? = null,
    var userRangeType: Int? = null
): Serializable {

    /**
     * Each field goes on its own indented line, and a null field appends the text "null".
     */
    fun toString4Log(): String {
        val sb = StringBuilder()
        sb.append("\nCourseDetailEntity {")
        sb.append("\n  alias: ").append(alias)
        sb.append("\n  alreadyParticipated: ").append(alreadyParticipated)
        sb.append("\n  brief: ").append(brief)
        sb.append("\n  classTotal: ").append(classTotal)
        sb.append("\n  contentType: ").append(contentType)
        sb.append("\n  courseTimeType: ").append(courseTimeType)
        sb.append("\n  endTime: ").append(endTime)
        sb.append("\n  endTimeStr: ").append(endTimeStr)
        sb.append("\n  id: ").append(id)
        sb.append("\n  learnedClassCount: ").append(learnedClassCount)
        sb.append("\n  postId: ").append(postId)
        // A null sections list prints "null", while an empty list prints "[]" because joinToString
        // adds the brackets.
        sb.append("\n  sections: ").append(sections?.joinToString(", ", "[", "]") { it.toString() })
        sb.append("\n  startTime: ").append(startTime)
        sb.append("\n  startTimeStr: ").append(startTimeStr)
        sb.append("\n  status: ").append(status)
        sb.append("\n  studentNumber: ").append(studentNumber)
        sb.append("\n  studyPercent: ").append(studyPercent)
        sb.append("\n  style: ").append(style)
        sb.append("\n  styleStr: ").append(styleStr)
        sb.append("\n  userRangeType: ").append(userRangeType)
        sb.append("\n}")

        return sb.toString()
    }

    companion object {
        fun createCourseDetailEntityFromJson(jsonObject: JSONObject): CourseDetailEntity {
            val courseDetailEntity = CourseDetailEntity()
            courseDetailEntity.alias = jsonObject.getString("alias")
            // getBooleanValue turns a missing key into false, so alreadyParticipated is never null
            // after parsing.
            courseDetailEntity.alreadyParticipated = jsonObject.getBooleanValue("already_participated")
            courseDetailEntity.brief = jsonObject.getString("brief")
            // getIntValue gives 0 for a missing key, so a course with no "class_total" reports 0
            // classes rather than null.
            courseDetailEntity.classTotal = jsonObject.getIntValue("class_total")
            courseDetailEntity.contentType = jsonObject.getString("content_type")
            courseDetailEntity.courseTimeType = jsonObject.getIntValue("course_time_type")
            courseDetailEntity.endTime = jsonObject.getIntValue("end_time")
            courseDetailEntity.endTimeStr = jsonObject.getString("end_time_str")
            courseDetailEntity.id = jsonObject.getIntValue("id")
            courseDetailEntity.learnedClassCount = jsonObject.getIntValue("learned_class_count")
            courseDetailEntity.postId = jsonObject.getString("post_id")
            // The list is created before the array is read, so sections is never null after
            // parsing, and an absent "sections" key yields an empty list.
            courseDetailEntity.sections = ArrayList()
            val jsonArray = jsonObject.getJSONArray("sections")
            if (jsonArray != null) {
                // Entries are parsed in array order, so a three-element array fills sections[0] to
                // sections[2] in the same order.
                for (i in 0 until jsonArray.size) {
                    courseDetailEntity.sections!!.add(CourseSection.createCourseSectionFromJson(jsonArray.getJSONObject(i)))
                }
            }
            courseDetailEntity.startTime = jsonObject.getIntValue("start_time")
            courseDetailEntity.startTimeStr = jsonObject.getString("start_time_str")
            courseDetailEntity.status = jsonObject.getIntValue("status")
            courseDetailEntity.studentNumber = jsonObject.getIntValue("student_number")
            courseDetailEntity.studyPercent = jsonObject.getIntValue("study_percent")
            // getJSONObject returns null when "style" is absent, and that null is passed on to
            // Style.createStyleFromJson as is.
            courseDetailEntity.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"))
            courseDetailEntity.styleStr = jsonObject.getString("style_str")
            courseDetailEntity.userRangeType = jsonObject.getIntValue("user_range_type")
            return courseDetailEntity
        }
    }

}
