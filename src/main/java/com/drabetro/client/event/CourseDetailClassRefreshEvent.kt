package com.drabetro.client.event

/**
 * 刷新课程详情的课时
 */
class CourseDetailClassRefreshEvent
