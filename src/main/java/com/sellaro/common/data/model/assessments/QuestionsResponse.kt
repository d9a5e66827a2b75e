/*
 * Wraps exactly one Questions object and carries no other fields.
 */
package com.sellaro.common.data.model.assessments

data class QuestionsResponse(
    val questions: Questions
)
