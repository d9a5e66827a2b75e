/*
 * Holds the JSON reply to creating a conversation, which Gson fills by matching each
 * @SerializedName key to the field beneath it. The reply nests one Persona object under the
 * "persona" key alongside the conversation's flags and doubt id.
 */
package com.sellaro.doubt.presentation.aiservice.model

import com.google.gson.annotations.SerializedName

/**
 * With chatMessages typed List<Any>, Gson turns each element into generic maps, lists, strings or
 * Double numbers.
 */
data class CreateConversationResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("conversationId")
    val conversationId: String,
    @SerializedName("persona")
    val persona: Persona,
    @SerializedName("chatMessages")
    val chatMessages: List<Any>,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("deleted")
    val deleted: Boolean,
    @SerializedName("doubtId")
    val doubtId: Int
) {
    /**
     * Mapped from the nested "persona" JSON object.
     */
    data class Persona(
        @SerializedName("personaId")
        val personaId: String,
        @SerializedName("aiSystem")
        val aiSystem: String,
        @SerializedName("model")
        val model: String,
        @SerializedName("personaName")
        val personaName: String,
        @SerializedName("defaultVersionId")
        val defaultVersionId: String,
        @SerializedName("organizationId")
        val organizationId: String,
        @SerializedName("ownedBy")
        val ownedBy: String,
        @SerializedName("chattable")
        val chattable: Boolean,
        @SerializedName("apiEnabled")
        val apiEnabled: Boolean,
        @SerializedName("secret")
        val secret: Boolean,
        @SerializedName("active")
        val active: Boolean
    )
}
