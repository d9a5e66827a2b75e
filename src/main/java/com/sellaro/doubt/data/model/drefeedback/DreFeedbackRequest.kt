/*
 * Carries a Long doubt id, a solved flag, and a string percentage plus qbId.
 */
package com.sellaro.doubt.data.model.drefeedback

data class DreFeedbackRequest(
    val doubtId: Long,
    val isSolved: Boolean,
    val matchPercentage: String,
    val qbId: String
)
