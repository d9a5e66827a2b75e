/*
 * Generic reply pairing a success flag with an error code and message. Every field is required and
 * has no default.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class StandardResponse(@SerializedName("errorCode") val errorCode: Int,
                            @SerializedName("errorMessage") val errorMessage: String,
                            @SerializedName("success") val success: Boolean)
