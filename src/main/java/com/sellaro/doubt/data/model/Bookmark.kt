/*
 * Links a doubt and a user, both of which may be null; Kotlin callers that omit source get
 * "mysql".
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class Bookmark(
    @SerializedName("doubtId") val doubtId: Long?,
    @SerializedName("userId") val userId: Long?,
    @SerializedName("source") val source: String = "mysql"
)
