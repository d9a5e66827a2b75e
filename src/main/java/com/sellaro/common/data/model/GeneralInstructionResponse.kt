/*
 * Holds one non-null instructions string as its only value.
 */
package com.sellaro.common.data.model

data class GeneralInstructionResponse(
    val instructions: String
)
