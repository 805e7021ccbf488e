/*
 * Holds the course id and fetches its detail for the introduction fragment, publishing a
 * CourseDetailEntity when the JSON response code is 0 and leaving courseDetailEntity unchanged on
 * any other code or a parse error.
 */
package com.drabetro.client.ui.course.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.drabetro.client.data.CourseRequest
import com.drabetro.client.data.model.CourseDetailEntity
import com.drabetro.client.manager.WebViewJsManager

class CourseIntroduceViewModel : ViewModel() {

    var courseID: String = ""
    var brief: String = ""

    private val _courseDetailEntity = MutableLiveData<CourseDetailEntity>()
    val courseDetailEntity: LiveData<CourseDetailEntity> = _courseDetailEntity

    /**
     * Set by the fragment after its WebView is configured; stays null until then.
     */
    var webViewJsManager: WebViewJsManager? = null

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
}
