package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * One recognised block of an OCR result: its kind and its content.
 */
data class Type(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
)
