/*
 * Holds the state of the course detail screen: the course entity, a news-style entity built from
 * the same response, the join state and the study progress, each published through LiveData. Every
 * request method first uses context, so it must be assigned before any of them runs. getDetail
 * fills both entities, refreshProgress later patches progress into the loaded entity, joinCourse
 * marks the course as joined, and login performs one-click sign-in and announces it over EventBus.
 * A response counts only when its code is 0; other codes and parse errors leave state unchanged.
 */
package com.drabetro.client.ui.course.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.drabetro.client.data.CourseRequest
import com.drabetro.client.data.LoginRequest
import com.drabetro.client.data.model.CourseDetailEntity
import com.drabetro.client.data.model.DetailParams
import com.drabetro.client.data.model.MenuEntity
import com.drabetro.client.data.model.NewsDetailEntity
import com.drabetro.client.data.model.UserInfo
import com.drabetro.client.event.LoginEvent
import com.drabetro.client.manager.OneClickLoginHelper
import com.drabetro.client.utils.AccountUtils
import com.drabetro.ctmediacloud.CloudBlobRequest
import org.greenrobot.eventbus.EventBus

class CourseDetailViewModel : ViewModel() {

    /**
     * Maps the join flag to the integer published by joinState: 0 when not joined, 1 when joined.
     */
    enum class JoinState(val state: Int) {
        UNJOIN(0), JOIN(1);
    }

    val CLASS_IS_START = 1      //课程进行中
    val CLASS_IS_OVER = 2       //课程已结束
    val CLASS_NOT_START = 0     //课程未开始

    val PERMISSION_PART = 1
    val PERMISSION_ALL = 0

    var courseID: String? = ""

    private val _detailEntity = MutableLiveData<NewsDetailEntity>()
    val detailEntity: LiveData<NewsDetailEntity> = _detailEntity

    var currentPosition = 0
    /**
     * Not set here; reading it before assignment throws UninitializedPropertyAccessException,
     * which would happen on the first line of every request method.
     */
    lateinit var context: Context
    var tabList = ArrayList<MenuEntity>()

    private val _courseDetailEntity = MutableLiveData<CourseDetailEntity>()
    val courseDetailEntity: LiveData<CourseDetailEntity> = _courseDetailEntity

    //加入状态
    private val _joinState = MutableLiveData<Int>()
    val joinState: LiveData<Int> = _joinState

    //课程学习进度。
    private val _courseProgress = MutableLiveData<Int>();
    var courseProgress: LiveData<Int> = _courseProgress
    var detailParams: DetailParams? = null

    fun changeJoinState(join: Boolean) {
        if (join)
            _joinState.value = JoinState.JOIN.state
        else
            _joinState.value = JoinState.UNJOIN.state
    }

    /**
     * Parses the same data object twice, once as a CourseDetailEntity and once as a
     * NewsDetailEntity, so observers of both update from one request.
     */
    fun getDetail() {
        CourseRequest.getInstance(context).getCourseDetail(courseID) {
            //数据request.
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    _courseDetailEntity.value =
                        CourseDetailEntity.createCourseDetailEntityFromJson(json.getJSONObject("data"))
                    _detailEntity.value =
                        NewsDetailEntity.createNewsDetailEntityFromJson(json.getJSONObject("data"))
                }
            } catch (e: Exception) {
            }
        }
    }

    fun refreshCourseProgress(progress: Int) {
        _courseProgress.value = progress
    }

    /**
     * Re-requests the detail but keeps the loaded entity: only learnedClassCount is copied into it
     * in place, which does not re-notify courseDetailEntity observers, while the percent goes out
     * through courseProgress. If studyPercent is null nothing changes, so the previous progress
     * stays.
     */
    fun refreshProgress() {
        CourseRequest.getInstance(context).getCourseDetail(courseID) {
            //数据request.
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    val courseDetailMode =
                        CourseDetailEntity.createCourseDetailEntityFromJson(json.getJSONObject("data"))
                    if (courseDetailMode.studyPercent != null) {
                        _courseDetailEntity.value?.run {
                            learnedClassCount = courseDetailMode.learnedClassCount
                        }
                        refreshCourseProgress(courseDetailMode.studyPercent!!)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * On success emits JOIN (1) and sets alreadyParticipated on the current entity in place; if no
     * detail has loaded yet, only the join state changes.
     */
    fun joinCourse() {
        CourseRequest.getInstance(context).joinCourse(
            courseID
        ) { response: String? ->
            try {
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 0) {
                    changeJoinState(true)
                    courseDetailEntity.value?.alreadyParticipated = true
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Passes the one-click token to oneKeyLogin; on code 0 the user is saved and its token handed
     * to CloudBlobRequest before LoginEvent(true) is posted.
     */
    fun login() {
        OneClickLoginHelper.getToken(context) {
            LoginRequest.getInstance(context)
                .oneKeyLogin(it) { it ->
                    try {
                        val json = JSON.parseObject(it)
                        if (json.getIntValue("code") == 0) {
                            val user = UserInfo.userFromJSON(json.getJSONObject("data"))
                            AccountUtils.saveUserInfo(context, user)
                            CloudBlobRequest.getInstance().setToken(user.token)
                            EventBus.getDefault().post(LoginEvent(true))
                        }
                    } catch (e: Exception) {
                    }
                }
        }
    }
}
