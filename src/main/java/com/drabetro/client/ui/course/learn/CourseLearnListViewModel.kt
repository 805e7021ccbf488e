/*
 * Holds the IDs for the course list and fetches the course detail through CourseRequest. The
 * result is published as read-only LiveData. Only a response whose code is 0 is published; other
 * codes and parse exceptions publish nothing.
 */
package com.drabetro.client.ui.course.learn

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.drabetro.client.data.CourseRequest
import com.drabetro.client.data.model.CourseDetailEntity

class CourseLearnListViewModel : ViewModel() {

    var currentID: String = ""


    var courseID: String = ""

    private val _courseDetailEntity = MutableLiveData<CourseDetailEntity>()
    val courseDetailEntity = _courseDetailEntity as LiveData<CourseDetailEntity>

    fun getDetail(context: Context) {
        val instance = CourseRequest.getInstance(context)
        instance.getCourseDetail(courseID) { json ->
            try {
                val jsonObject = JSON.parseObject(json)
                if (jsonObject.getIntValue("code") == 0) {
                    // Assigning value directly requires this callback to run on the main thread.
                    _courseDetailEntity.value =
                        CourseDetailEntity.createCourseDetailEntityFromJson(jsonObject.getJSONObject("data"))
                }
            } catch (e: Exception) {
            }
        }
    }
}
