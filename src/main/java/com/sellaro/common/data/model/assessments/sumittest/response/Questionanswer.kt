/*
 * Groups a list of Response entries under one subject name; data-class equality compares both.
 */
package com.sellaro.common.data.model.assessments.sumittest.response

data class Questionanswer(
    val responses: List<Response>,
    val subjectname: String
)
