/*
 * Gson-mapped request body; since message defaults to empty, a caller can supply only tag.
 */
package com.sellaro.doubt.presentation.aiservice.model

import com.google.gson.annotations.SerializedName

data class GetFollowupmessageRequest(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("tag")
    val tag: String
)
