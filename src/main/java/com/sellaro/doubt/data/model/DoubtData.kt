/*
 * Gson-mapped record pairing doubtText with an OcrResponse; isImageDoubt defaults to false only
 * when built from Kotlin.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class DoubtData(
    @SerializedName("doubtText") val doubtText: String,
    @SerializedName("isImageDoubt") val isImageDoubt: Boolean = false,
    @SerializedName("ocrResponse") val ocrResponse: OcrResponse
)
