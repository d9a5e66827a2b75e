/*
 * Gson-mapped model of a get-conversation reply: a success flag wraps one Response, which holds
 * the chat messages, metadata lists keyed by messageId, and the persona that served the
 * conversation. Gson fills each class by reflection from the JSON, matching keys through
 * @SerializedName rather than property names. Nothing here validates or links the parts, so
 * callers read the nested objects directly.
 */
package com.sellaro.doubt.aiservice.model.getconversation

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a JSON key that is absent or null can leave a non-null Kotlin
 * property null at runtime instead of failing during parsing.
 */
data class GetConversationResponse(
    @SerializedName("response")
    val response: Response,
    @SerializedName("success")
    val success: Boolean
) {
    /**
     * Properties typed Any take whatever JSON shape arrives. Gson turns an object into a map, a
     * number into Double, a string into String, and null into null. Callers must type-check them
     * before use.
     */
    data class Response(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("chatMessages")
        val chatMessages: List<ChatMessage>,
        @SerializedName("conversationId")
        val conversationId: String,
        @SerializedName("conversationName")
        val conversationName: Any,
        @SerializedName("conversationStatus")
        val conversationStatus: Any,
        @SerializedName("deleted")
        val deleted: Boolean,
        @SerializedName("metadata")
        val metadata: Metadata,
        @SerializedName("persona")
        val persona: Persona
    ) {
        /**
         * Timestamp stays a raw String and is never parsed here. The token counts and score are
         * read as plain JSON numbers, and no check ties totalTokens to promptTokens plus
         * completionTokens.
         */
        data class ChatMessage(
            @SerializedName("completionTokens")
            val completionTokens: Int,
            @SerializedName("content")
            val content: String,
            @SerializedName("messageId")
            val messageId: String,
            @SerializedName("promptTokens")
            val promptTokens: Int,
            @SerializedName("role")
            val role: String,
            @SerializedName("score")
            val score: Double,
            @SerializedName("timestamp")
            val timestamp: String,
            @SerializedName("totalTokens")
            val totalTokens: Int,
            @SerializedName("viewType")
            val viewType: String
        )

        data class Metadata(
            @SerializedName("conversations_data")
            val conversationsData: List<ConversationsData>,
            @SerializedName("student_display_data")
            val studentDisplayData: List<StudentDisplayData>
        ) {
            /**
             * Shares the messageId field name with ChatMessage, but no code here joins the two
             * lists.
             */
            data class ConversationsData(
                @SerializedName("messageId")
                val messageId: String,
                @SerializedName("viewType")
                val viewType: String
            )

            /**
             * Pairs a displayMessage with a messageId. Neither field is checked against the chat
             * messages.
             */
            data class StudentDisplayData(
                @SerializedName("displayMessage")
                val displayMessage: String,
                @SerializedName("messageId")
                val messageId: String
            )
        }

        /**
         * Data-class equality compares every field, including the Any-typed maps, so two personas
         * differing only in configuration are unequal.
         */
        data class Persona(
            @SerializedName("active")
            val active: Boolean,
            @SerializedName("aiSystem")
            val aiSystem: String,
            @SerializedName("apiEnabled")
            val apiEnabled: Boolean,
            @SerializedName("chattable")
            val chattable: Boolean,
            @SerializedName("createdAt")
            val createdAt: Any,
            @SerializedName("defaultVersionId")
            val defaultVersionId: String,
            @SerializedName("model")
            val model: String,
            @SerializedName("modifiedAt")
            val modifiedAt: Any,
            @SerializedName("organizationId")
            val organizationId: String,
            @SerializedName("ownedBy")
            val ownedBy: String,
            @SerializedName("ownerUser")
            val ownerUser: Any,
            @SerializedName("personaAssistantMessage")
            val personaAssistantMessage: Any,
            @SerializedName("personaConfiguration")
            val personaConfiguration: Any,
            @SerializedName("personaDescription")
            val personaDescription: Any,
            @SerializedName("personaId")
            val personaId: String,
            @SerializedName("personaImageUrl")
            val personaImageUrl: Any,
            @SerializedName("personaMetadata")
            val personaMetadata: Any,
            @SerializedName("personaName")
            val personaName: String,
            @SerializedName("personaSystemMessage")
            val personaSystemMessage: Any,
            @SerializedName("personaTags")
            val personaTags: Any,
            @SerializedName("secret")
            val secret: Boolean
        )
    }
}
