/*
 * Immutable review record whose difficultylevel holds a list of strings, unlike the other three
 * fields.
 */
package com.sellaro.common.data.model.assessments.sumittest

data class Testreview(
    val testtype: String,
    val difficultylevel: List<String>,
    val feedback: String,
    val experience: String
)
