/*
 * Carries a test review: a list of difficulty levels, plus experience, feedback and test-type
 * strings.
 */
package com.sellaro.common.data.model.assessments.completedtest

data class Testreview(
    val difficultylevel: List<String>,
    val experience: String,
    val feedback: String,
    val testtype: String
)
