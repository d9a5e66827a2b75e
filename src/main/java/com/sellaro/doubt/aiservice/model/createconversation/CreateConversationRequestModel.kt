/*
 * Gson request body for creating a conversation about a doubt, with nested Configuration and
 * Replacements data classes serialized as nested JSON objects. Defaults fill most fields, so a
 * caller must give only doubtImage and doubtId.
 */
package com.sellaro.doubt.aiservice.model.createconversation

import com.google.gson.annotations.SerializedName

/**
 * Only doubtImage and doubtId lack defaults, and doubtId may still be null. The top-level model is
 * a separate value from Configuration.model, so changing one default leaves the other unchanged.
 */
data class CreateConversationRequestModel(
    @SerializedName("configuration")
    val configuration: Configuration = Configuration(),
    @SerializedName("doubtType")
    val doubtType: String = "",
    @SerializedName("imageId")
    val imageId: Int = 0,
    @SerializedName("doubtImage")
    val doubtImage: String,
    @SerializedName("model")
    val model: String = "gpt-3.5-turbo-16k",
    @SerializedName("personaId")
    val personaId: String = "",
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("replacements")
    val replacements: Replacements = Replacements(),
    @SerializedName("doubtText")
    val doubtText: String? = "0",
    @SerializedName("aiSystem")
    val aiSystem: String? = "OpenAi",
    @SerializedName("doubtId")
    val doubtId: Long?,
    @SerializedName("freeDoubt")
    val freeDoubt: Boolean = true
) {
    /**
     * These keys are serialized in snake_case, unlike the outer camelCase keys. Temperature and
     * topP are Int, so only whole numbers can be sent.
     */
    data class Configuration(
        @SerializedName("frequency_penalty")
        val frequencyPenalty: Int = 0,
        @SerializedName("max_tokens")
        val maxTokens: Int = 2048,
        @SerializedName("model")
        val model: String = "gpt-3.5-turbo-16k",
        @SerializedName("n")
        val n: Int = 1,
        @SerializedName("presence_penalty")
        val presencePenalty: Int = 0,
        @SerializedName("stream")
        val stream: Boolean = true,
        @SerializedName("temperature")
        val temperature: Int = 0,
        @SerializedName("top_k")
        val topK: Int = 5,
        @SerializedName("top_p")
        val topP: Int = 1
    )

    /**
     * Both strings default to empty.
     */
    data class Replacements(
        @SerializedName("questionText")
        val questionText: String = "",
        @SerializedName("subject")
        val subject: String = ""
    )
}
