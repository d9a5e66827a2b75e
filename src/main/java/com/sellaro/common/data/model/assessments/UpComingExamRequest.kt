/*
 * Immutable bundle of three required text values identifying classes, course type and student.
 */
package com.sellaro.common.data.model.assessments

data class UpComingExamRequest(
    val classes: String,
    val coursetype: String,
    val studentid: String
)
