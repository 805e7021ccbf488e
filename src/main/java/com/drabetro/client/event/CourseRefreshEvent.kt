package com.drabetro.client.event

/**
 * 刷新课程
 */
class CourseRefreshEvent
