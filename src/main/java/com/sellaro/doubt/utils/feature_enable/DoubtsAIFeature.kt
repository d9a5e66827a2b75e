/*
 * A Gson model for the doubtsAIConfig JSON list, where each entry pairs a feature name with an
 * enable flag.
 */
package com.sellaro.doubt.utils.feature_enable

import com.google.gson.annotations.SerializedName

data class DoubtsAIFeature(
    @SerializedName("doubtsAIConfig")
    val doubtsAIConfig: List<DoubtsAIConfig>
) {
    data class DoubtsAIConfig(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("feature")
        val feature: String
    )
}
