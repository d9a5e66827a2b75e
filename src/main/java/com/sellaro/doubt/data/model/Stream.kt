/*
 * Gson reads a stream record into this immutable class; here createdTime is a JSON number held as
 * Long, while SolutionData keeps its times as strings.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class Stream(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("streamId")
    val streamId: Int,
    @SerializedName("tenantId")
    val tenantId: Int
)
