/*
 * Holds four banner URL strings, each read from the JSON key of the same name via SerializedName.
 */
package com.sellaro.common.data.model.firebase

import com.google.gson.annotations.SerializedName

data class FirebaseBannerData(
    @SerializedName("mob_url") val mob_url: String,
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("tab_url") val tab_url: String,
    @SerializedName("web_url") val web_url: String
)
