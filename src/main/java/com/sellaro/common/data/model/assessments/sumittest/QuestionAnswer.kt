/*
 * Pairs one subject name with the responses submitted for it.
 */
package com.sellaro.common.data.model.assessments.sumittest

data class QuestionAnswer(
    val subjectname: String,
    val responses: List<Response>
)
