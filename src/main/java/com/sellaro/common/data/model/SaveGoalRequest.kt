/*
 * Request body for saving a goal: creation date, goal and spent time, session start and an
 * optional user id.
 */
package com.sellaro.common.data.model

data class SaveGoalRequest(
        val createDate: String,
        val goalTime:Int,
        val spentTime:Int=0,
        var currentSessionStartTime:Long=0,
        val userId: Long?)
