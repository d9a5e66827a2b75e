/*
 * Maps app version JSON: current and minimum version numbers, plus a flag that marks the version
 * as mandatory.
 */
package apps.sellaro.lms.data

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("current_version")
    val currentVersion : Int,
    @SerializedName("min_version")
    val minimumVersion : Int,
    @SerializedName("mandatory_version")
    val mandatoryVersion : Boolean
)
