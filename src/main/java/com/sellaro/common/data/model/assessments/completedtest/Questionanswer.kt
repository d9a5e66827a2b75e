/*
 * Holds one subject's completed-test responses, grouped under the subject name.
 */
package com.sellaro.common.data.model.assessments.completedtest

data class Questionanswer(
    val responses: List<Response>,
    val subjectname: String
)
