/*
 * Holds the state of the class introduction screen: the ids set by the fragment, the loaded
 * course, the class on display and its progress value. Each is exposed to the fragment as LiveData
 * and changed only through the methods below.
 */
package com.drabetro.client.ui.course.learn

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.drabetro.client.data.CourseRequest
import com.drabetro.client.data.model.ClassDetail
import com.drabetro.client.data.model.CourseDetailEntity

class CourseClassIntroduceViewModel : ViewModel() {
    var courseID: String = ""
    var currentID: String = ""
    private val _courseEntity = MutableLiveData<CourseDetailEntity>()
    var courseEntity: LiveData<CourseDetailEntity> = _courseEntity

    private val _classDetail = MutableLiveData<ClassDetail>()
    val classDetail: LiveData<ClassDetail> = _classDetail

    private val _learnPercent = MutableLiveData<Int>()
    var learnPercent: LiveData<Int> = _learnPercent

    /**
     * Uses setValue, so callers must be on the main thread; the fragment calls it from observers
     * and from main-thread EventBus handlers.
     */
    fun changeClass(current: ClassDetail) {
        _classDetail.value = current
    }

    fun changeLearnPercent(percent: Int) {
        _learnPercent.value = percent
    }

    /**
     * Requests the detail for courseID; only a response whose code is 0 updates courseEntity from
     * its data object, while other codes and parse errors leave it unchanged.
     */
    fun getDetail(context: Context) {
        val request = CourseRequest.getInstance(context)
        request.getCourseDetail(courseID) {
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    _courseEntity.value =
                        (CourseDetailEntity.createCourseDetailEntityFromJson(json.getJSONObject("data")))
                }
            } catch (_: Exception) {

            }
        }
    }
}
