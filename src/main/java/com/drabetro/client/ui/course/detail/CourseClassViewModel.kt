/*
 * Loads a course's detail for the course class screen by requesting it for courseID, parsing the
 * JSON response and publishing a CourseDetailEntity built from its data object. Both methods make
 * the same request but publish to different LiveData, so an observer can tell the first load from
 * a later refresh; courseID must be set before calling either.
 */
package com.drabetro.client.ui.course.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.drabetro.client.data.CourseRequest
import com.drabetro.client.data.model.CourseDetailEntity

class CourseClassViewModel : ViewModel() {
    //传递的课程id
    var courseID = ""

    //刷新课程的数据
    var newData = MutableLiveData<CourseDetailEntity>()

    private val _courseDetailEntity = MutableLiveData<CourseDetailEntity>()
    val courseDetailEntity: LiveData<CourseDetailEntity> = _courseDetailEntity

    /**
     * Publishes only when the response code is 0; any other code or a parse error leaves
     * courseDetailEntity unchanged.
     */
    fun getDetail(context: Context) {
        CourseRequest.getInstance(context).getCourseDetail(courseID) {
            //数据request.
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    _courseDetailEntity.value =
                        CourseDetailEntity.createCourseDetailEntityFromJson(json.getJSONObject("data"))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same request and parsing as getDetail, but the result goes to newData instead.
     */
    fun refreshData(context: Context) {
        CourseRequest.getInstance(context).getCourseDetail(courseID) {
            //数据request.
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    newData.value =
                        CourseDetailEntity.createCourseDetailEntityFromJson(json.getJSONObject("data"))
                }
            } catch (e: Exception) {
            }
        }
    }
}
