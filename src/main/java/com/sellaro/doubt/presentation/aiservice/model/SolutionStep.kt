/*
 * Holds one solution step's text; isLastStep treats positions as zero-based, so with 4 steps only
 * position 3 is last.
 */
package com.sellaro.doubt.presentation.aiservice.model

data class SolutionStep(
    val stepDescription: String
) {
    fun isLastStep(position: Int, totalSteps: Int): Boolean {
        return position == totalSteps - 1
    }
}
