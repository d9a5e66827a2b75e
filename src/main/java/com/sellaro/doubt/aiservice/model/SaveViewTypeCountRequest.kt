package com.sellaro.doubt.aiservice.model

import com.google.gson.annotations.SerializedName

/**
 * Counts one more view of the given type for a doubt.
 */
data class SaveViewTypeCountRequest(
    @SerializedName("doubtId")
    val doubtId: Int,
    @SerializedName("viewType")
    val viewType: String
)
