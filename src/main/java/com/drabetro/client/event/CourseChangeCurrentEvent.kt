package com.drabetro.client.event

import com.drabetro.client.data.model.ClassDetail
import java.io.Serializable

/**
 * 改变当前课程
 */
data class CourseChangeCurrentEvent(val current: ClassDetail) : Serializable
