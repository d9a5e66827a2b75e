/*
 * Reply carrying a success flag and an errorMessage that may be null.
 */
package com.sellaro.doubt.aiservice.model

import com.google.gson.annotations.SerializedName

data class SetViewTypeResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
