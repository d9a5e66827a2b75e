/*
 * Gson fills these classes from a page of the doubts list, matching the @SerializedName keys.
 * Every constructor parameter defaults to null, so Kotlin adds a no-argument constructor, and any
 * key missing from the reply stays null. Readers must therefore null-check every field, including
 * count and data.
 */
package com.sellaro.doubt.data.model.myquestions

import com.google.gson.annotations.SerializedName
import com.sellaro.doubt.data.model.OcrResponse

/**
 * One page of the user's doubts: the total count and the doubts of the page.
 */
data class MyQuestionResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("data")
    val data: List<QuestionData>? = null,
) {
    /**
     * isBookmarked is the only var, so the bookmark state of a parsed item can be changed in
     * place. Every other field is fixed once parsed.
     */
    data class QuestionData(
        @SerializedName("doubtId")
        val doubtId: Long? = null,
        @SerializedName("userId")
        val userId: Long? = null,
        @SerializedName("doubtText")
        val doubtText: String? = null,
        @SerializedName("doubtImage")
        val doubtImage: String? = null,
        @SerializedName("isImageDoubt")
        val isImageDoubt: Boolean? = null,
        @SerializedName("ocrResponse")
        val ocrResponse: OcrResponse? = null,
        @SerializedName("subjectId")
        val subjectId: Int? = null,
        @SerializedName("subjectName")
        val subjectName: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("doubtCardStatus")
        val doubtCardStatus: String? = null,
        @SerializedName("doubtType")
        val doubtType: String? = null,
        @SerializedName("qbId")
        val qbId: String? = null,
        @SerializedName("isBookmarked")
        var isBookmarked: Boolean? = null,
        @SerializedName("createdTime")
        val createdTime: String? = null,
        @SerializedName("chatSessionId")
        val chatSessionId: String? = null,
        @SerializedName("hlConversationId")
        val hlConversationId: String? = null,
        @SerializedName("doubtBuddyMessageId")
        val doubtBuddyMessageId: String? = null
    )
}
