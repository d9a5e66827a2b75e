/*
 * Wraps one non-nullable DoubtAnswer together with a boolean success flag.
 */
package com.sellaro.doubt.data.model.doubtbuddy

data class GetDoubtBuddyResponse(
    val doubtAnswer: DoubtAnswer,
    val success: Boolean
)
