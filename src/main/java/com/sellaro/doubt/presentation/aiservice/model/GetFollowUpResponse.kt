/*
 * Holds the follow-up reply that Gson fills from JSON: a status, message and prompt plus a list of
 * Suggestion entries.
 */
package com.sellaro.doubt.presentation.aiservice.model

import com.google.gson.annotations.SerializedName

data class GetFollowUpResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("suggestionList")
    val suggestionList: ArrayList<Suggestion>
) {
    /**
     * Gson builds one Suggestion for each element of the suggestionList array.
     */
    data class Suggestion(
        @SerializedName("tag")
        val tag: String,
        @SerializedName("suggestionString")
        val suggestionString: String,
        @SerializedName("promptDescription")
        val promptDescription: String
    )
}
