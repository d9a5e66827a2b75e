/*
 * Request body for solution feedback; its fields are var, so a caller can build it and then change
 * values before it is serialized.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * The ids here are Long while SolutionData.solutionId is Int, so copying one across needs an
 * explicit toLong().
 */
data class SubmitSolutionsFeedbackRequest(

    @SerializedName("doubtId")
    var doubtId: Long,

    @SerializedName("doubtResolved")
    var doubtResolved: Boolean,

    @SerializedName("solutionId")
    var solutionId: Long,

    @SerializedName("userId")
    var userId: Long,
    @SerializedName("tags")
    var tags: List<Int>,

    @SerializedName("sourceId")
    var sourceId: String,

    @SerializedName("feedBackOriginId")
    var feedBackOriginId: Int,
)
