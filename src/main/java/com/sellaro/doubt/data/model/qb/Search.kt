/*
 * Search criteria nested in DoubtsQBRequestModel; doubt_image_id defaults to null, which default
 * Gson leaves out of the JSON.
 */
package com.sellaro.doubt.data.model.qb

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("formula")
    val formula: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("text")
    val text: String,
    @SerializedName("doubt_image_id")
    val doubt_image_id: Int? = null
)
