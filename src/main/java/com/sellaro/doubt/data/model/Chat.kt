/*
 * Groups Issue lists under the positive, negative and average keys, and the Kotlin types allow
 * none of them to be null.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class Chat (
    @SerializedName("positive") val positive: List<Issue>,
    @SerializedName("negative") val negative: List<Issue>,
    @SerializedName("average") val average: List<Issue>
)
