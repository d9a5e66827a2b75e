/*
 * Request body sending doubtText inside a replacements object; promptId and promptVersionId
 * default to empty strings when not passed.
 */
package com.sellaro.doubt.aiservice.model

import com.google.gson.annotations.SerializedName

data class ProfanityRequest(
    @SerializedName("promptId")
    val promptId: String? = "",
    @SerializedName("promptVersionId")
    val promptVersionId: String? = "",
    @SerializedName("replacements")
    val replacements: Replacements
) {
    data class Replacements(
        @SerializedName("doubtText")
        val doubtText: String
    )
}
