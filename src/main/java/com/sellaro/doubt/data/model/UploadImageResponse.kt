/*
 * Gson model of an image upload result: a success flag, the image id and its path.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

class UploadImageResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("image_id") val image_id: Int,
    @SerializedName("image_path") val image_path: String
)
