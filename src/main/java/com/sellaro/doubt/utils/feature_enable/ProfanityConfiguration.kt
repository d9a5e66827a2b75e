/*
 * A Gson model for the profanityCheck list of prompt id and version id pairs. The list, its
 * entries and both fields are nullable, so every level needs a null check.
 */
package com.sellaro.doubt.utils.feature_enable

import com.google.gson.annotations.SerializedName

data class ProfanityConfiguration(
    @SerializedName("profanityCheck")
    val profanityCheck: List<ProfanityCheck?>?
) {
    data class ProfanityCheck(
        @SerializedName("profanity_prompt_id")
        val profanityPromptId : String?,
        @SerializedName("profanity_prompt_version_id")
        val profanityPromptVersionId : String?
    )
}
