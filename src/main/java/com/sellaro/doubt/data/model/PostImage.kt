/*
 * Gson model of a posted image's processing result: request id, printed and handwritten flags,
 * rotation confidence and degrees, confidence values, the image id and path, extracted html and
 * text, typed data entries, a success flag and an error message.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * A missing isContainImage key still ends up false, whether Kotlin's default applies or Gson sets
 * fields without calling the constructor.
 */
data class PostImage(
    @SerializedName("request_id")
    val request_id: String,
    @SerializedName("is_printed")
    val is_printed: Boolean,
    @SerializedName("is_handwritten")
    val is_handwritten: Boolean,
    @SerializedName("auto_rotate_confidence")
    val auto_rotate_confidence: Float,
    @SerializedName("auto_rotate_degrees")
    val auto_rotate_degrees: Int,
    @SerializedName("confidence")
    val confidence: Int,
    @SerializedName("confidence_rate")
    val confidence_rate: Int,
    @SerializedName("imageId")
    val imageId: Int,
    @SerializedName("data")
    val data: List<Type>,
    @SerializedName("imagePath")
    val imagePath: String,
    @SerializedName("html")
    val html: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("isContainImage")
    val isContainImage: Boolean = false
)
