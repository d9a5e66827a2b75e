/*
 * Pairs a grade id with the question text for one request.
 */
package com.sellaro.doubt.data.model.drs

data class DRSRagRequestBody(
    val gradeId: Int,
    val question: String
)
