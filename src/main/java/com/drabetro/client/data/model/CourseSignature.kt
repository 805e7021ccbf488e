/*
 * Immutable, serializable bundle of seconds, progress, timestamp and nonce values.
 */
package com.drabetro.client.data.model

import java.io.Serializable

data class CourseSignature(
    val seconds: Int,
    val progress: Long,
    val timestamp: Long,
    val nonce: String
) : Serializable
