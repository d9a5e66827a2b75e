/*
 * Groups a list of Response entries under a single subject name string.
 */
package com.sellaro.common.data.model.assessments

data class Questionanswer(
    val responses: List<Response>, val subjectname: String
)
