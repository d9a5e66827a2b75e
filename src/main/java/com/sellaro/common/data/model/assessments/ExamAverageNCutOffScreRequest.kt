/*
 * Carries a course type and a schedule id as two required strings.
 */
package com.sellaro.common.data.model.assessments

data class ExamAverageNCutOffScreRequest(
        val coursetype: String,
        val scheduleid: String
)
