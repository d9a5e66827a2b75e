/*
 * Immutable holder for a test review: difficulty levels plus text fields.
 */
package com.sellaro.common.data.model.assessments.sumittest.response

data class Testreview(
    val difficultylevel: List<String>,
    val experience: String,
    val feedback: String,
    val testtype: String
)
