/*
 * Carries an integer progress value for the post identified by postID.
 */
package com.drabetro.client.event

data class CourseChangeStudyPercentEvent(val postID: String, val progress: Int)
