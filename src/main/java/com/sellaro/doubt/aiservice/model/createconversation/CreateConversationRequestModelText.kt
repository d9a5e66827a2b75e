/*
 * Holds the JSON body for starting a text conversation, with each property written under the key
 * in its SerializedName annotation. It nests a Configuration block of generation settings and a
 * Replacements block of question text and subject. doubtId is the only property without a default,
 * so callers must always pass it.
 */
package com.sellaro.doubt.aiservice.model.createconversation

import com.google.gson.annotations.SerializedName

data class CreateConversationRequestModelText(
    @SerializedName("configuration")
    val configuration: Configuration = Configuration(),
    @SerializedName("doubtType")
    val doubtType: String = "",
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
    @SerializedName("freeDoubt")
    val freeDoubt: Boolean? = true,
    @SerializedName("doubtId")
    val doubtId: Long?,
) {

    /**
     * Every field has a default, so Configuration() gives max_tokens 2048, n 1, stream true,
     * temperature 0 and top_k 5; the numeric settings are Int, so fractions cannot be set.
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
     * Both fields default to an empty string.
     */
    data class Replacements(
        @SerializedName("questionText")
        val questionText: String = "",
        @SerializedName("subject")
        val subject: String = ""
    )
}
