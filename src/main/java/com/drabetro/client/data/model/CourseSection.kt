/*
 * Holds one course section: alias, brief, a class count and a list of ClassDetail items. The
 * companion factory builds a section from a fastjson object and turns each entry of its classes
 * array into a ClassDetail through ClassDetail's own factory. toString4Log prints the section as a
 * multi-line string and embeds each class's own log text.
 */
package com.drabetro.client.data.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.io.Serializable

data class CourseSection(
    var alias: String? = null,
    var brief: String? = null,
    var classCount: Int? = null,
    var classes: ArrayList<ClassDetail>? = null
) : Serializable {

    companion object {
        fun createCourseSectionFromJson(jsonObject: JSONObject): CourseSection {
            val courseSection = CourseSection()
            courseSection.alias = jsonObject.getString("alias")
            courseSection.brief = jsonObject.getString("brief")
            // getIntValue yields 0 when class_count is missing, so classCount is never null after
            // parsing, unlike alias and brief.
            courseSection.classCount = jsonObject.getIntValue("class_count")
            // classes starts empty, so a missing or null classes array leaves an empty list
            // instead of null.
            courseSection.classes = ArrayList()
            val classesJSONArray: JSONArray? = jsonObject.getJSONArray("classes")
            if (classesJSONArray != null) {
                for (index in 0 until classesJSONArray.size) {
                    val classJSONObject = classesJSONArray.getJSONObject(index)
                    val sectionClassDetail = ClassDetail.createClassDetailFromJson(classJSONObject)
                    courseSection.classes!!.add(sectionClassDetail)
                }
            }
            return courseSection
        }
    }


    fun toString4Log(): String {
        val buffer = StringBuilder()
        buffer.append("\nCourseSection {")
        buffer.append("\n  alias: ").append(alias)
        buffer.append("\n  brief: ").append(brief)
        buffer.append("\n  classCount: ").append(classCount)
        // If classes is null, this prints null; an empty list prints [].
        buffer.append("\n  classes: ").append(classes?.joinToString(", ", "[", "]") { it.toString4Log() })
        buffer.append("\n}")
        return buffer.toString()
    }
}
