/*
 * Pairs a fractional averageScore (Double) with a whole-number cutoffScore (Int).
 */
package com.sellaro.common.data.model.assessments

data class ExamAverageNCutOffScreResponse(
        val averageScore: Double,
        val cutoffScore: Int
)
