/*
 * Plain holder pairing a numeric id with string batch and course ids.
 */
package com.sellaro.doubt.data.model.newsubscription

data class RecordedCourse(
    val batchId: String,
    val courseId: String,
    val id: Int
)
