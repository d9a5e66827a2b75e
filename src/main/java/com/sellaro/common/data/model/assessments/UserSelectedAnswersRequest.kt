/*
 * Names a student, schedule and rule, all as plain strings.
 */
package com.sellaro.common.data.model.assessments

data class UserSelectedAnswersRequest(
    val scheduleid: String,
    val ruleid: String,
    val studentid: String
)
