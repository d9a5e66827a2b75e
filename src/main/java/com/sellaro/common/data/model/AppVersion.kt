/*
 * Gson model holding the current and mandatory app versions as integers.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("current_version") val currentVersion: Int,
    @SerializedName("mandatory_version") val mandatoryVersion: Int
)
