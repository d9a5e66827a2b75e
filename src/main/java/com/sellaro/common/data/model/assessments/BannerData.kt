/*
 * Describes one banner; @SerializedName ties each field to its JSON key for Gson, so renaming a
 * property leaves that key unchanged.
 */
package com.sellaro.common.data.model.assessments

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("banner_url") val bannerUrl:String,
    @SerializedName("order") val order:Int,
    @SerializedName("clickable") val clickable:Boolean,
    @SerializedName("clickAction") val clickAction:Int,
    @SerializedName("redirectUrl") val redirectUrl:String,
)
