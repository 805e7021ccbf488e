/*
 * Holds the learn screen's LiveData and loads it through CourseRequest, parsing replies with
 * fastjson. A reply with a code other than 0, or one that fails to parse, changes nothing.
 * getDetailLearn reaches the course through the current class, and getCurrentDetail swaps the
 * current class. Once startTimer is called, a main-looper runnable re-posts itself every second
 * and adds one to timer while pauseTimer is false; destroyTimer, and onCleared through it, ends
 * the loop.
 */
package com.drabetro.client.ui.course.learn

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.drabetro.client.data.CourseRequest
import com.drabetro.client.data.model.ClassDetail
import com.drabetro.client.data.model.CourseDetailEntity
import com.drabetro.client.data.model.MenuEntity
import com.drabetro.client.utils.CourseUtils

/**
 * State of the course learn screen: the course, its current class, the tabs and a study timer that
 * ticks once a second while not paused (the screen reports progress every 5 ticks).
 */
class CourseLearnViewModel : ViewModel() {
    /**
     * Empty when the screen was opened by class only; getDetailLearn then finds the course through
     * currentID.
     */
    var courseID: String = ""
    var currentID: String = ""
    var tabList = ArrayList<MenuEntity>()
    var canPlay = false
    /**
     * Starts true, so the timer counts nothing until the screen unpauses it.
     */
    var pauseTimer = true
    var isFromReplay = false
    private var currentPosition = 0

    private val _entity = MutableLiveData<CourseDetailEntity?>()
    val entity: LiveData<CourseDetailEntity?> = _entity

    private val _current = MutableLiveData<ClassDetail?>()
    val current: LiveData<ClassDetail?> = _current

    private val _timer = MutableLiveData<Long>()
    val timer: LiveData<Long> = _timer

    /**
     * Main looper, so tick may set _timer.value directly, which LiveData allows only on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (!pauseTimer) {
                _timer.value = (_timer.value ?: 0L) + 1
            }
            // Posted again on every run, paused or not; only removeCallbacks ends the loop.
            handler.postDelayed(this, 1000)
        }
    }

    fun updateEntity(entity: CourseDetailEntity?) {
        _entity.value = entity
    }

    fun updateCurrent(detail: ClassDetail?) {
        _current.value = detail
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /** Loads the course by courseID (or by the given id). */
    fun getDetail(context: Context, id: String = courseID) {
        CourseRequest.getInstance(context).getCourseDetail(id) {
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    _entity.value = CourseDetailEntity.createCourseDetailEntityFromJson(json.getJSONObject("data"))
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Without a course ID: loads the current class, then the course it belongs to. courseID stays
     * empty, which has the screen open the contents tab.
     */
    fun getDetailLearn(context: Context) {
        CourseRequest.getInstance(context).getCourseLearnDetail(currentID) {
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    val data = json.getJSONObject("data")
                    // A missing course_id makes getDetail ask for an empty id.
                    getDetail(context, data.getString("course_id") ?: "")
                }
            } catch (_: Exception) {
            }
        }
    }

    /** Loads a class picked from the list and makes it the current one. */
    fun getCurrentDetail(context: Context, postId: String) {
        CourseRequest.getInstance(context).getCourseLearnDetail(postId) {
            try {
                val json = JSON.parseObject(it)
                if (json.getIntValue("code") == 0) {
                    val detail = ClassDetail.createClassDetailFromJson(json.getJSONObject("data"))
                    // currentID follows the loaded class, falling back to the requested id when
                    // the reply carries none.
                    currentID = detail.postId ?: postId
                    updateCurrent(detail)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Reports seconds of study of the current class at position (seconds into it); callback gets
     * the class's postId and the response code.
     */
    fun reportCourseProgress(context: Context, seconds: Int, position: Long, callback: (String, Int) -> Unit) {
        // With no current class nothing is sent and callback is never called.
        val classId = current.value?.postId ?: return
        // The signature combines the seconds, the position and the current Unix time in seconds;
        // the class id is sent beside it.
        val signature = CourseUtils.getSignature(seconds, position, System.currentTimeMillis() / 1000)
        CourseRequest.getInstance(context).reportCourseProgress(classId, signature) {
            // -1 is reported for a reply that fails to parse, so callback runs on every answer,
            // with -1 or the parsed code.
            var code = -1
            try {
                code = JSON.parseObject(it).getIntValue("code")
            } catch (_: Exception) {
            }
            callback(classId, code)
        }
    }

    fun startTimer() {
        // Removing first keeps a second startTimer call from running two loops that would count
        // twice per second.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    fun resetTimer() {
        // Only the count goes back to 0; the pause flag and the loop are left as they are.
        _timer.value = 0L
    }

    fun destroyTimer() {
        handler.removeCallbacks(tick)
    }

    override fun onCleared() {
        super.onCleared()
        // The posted runnable holds this view model through the main looper, so removing it lets
        // the view model be collected.
        destroyTimer()
    }
}
