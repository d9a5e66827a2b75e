/*
 * Holds only the status string that comes back after saving a goal.
 */
package com.sellaro.common.data.model

data class SaveGoalResponse(val status: String)
