/*
 * Carries one topic row of a practice list reply, with subject, topic and order ids, a topic name
 * and subtopic, flashcard and video counts, all nullable.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class PracticeData(
    val sequenceNumber: String = "",
    @SerializedName("subjectId") val subjectId: Int? = null,
    @SerializedName("topicId") val topicId: Int? = null,
    @SerializedName("orderId") val orderId: Int? = null,
    @SerializedName("topicName") val topicName: String? = null,
    @SerializedName("subtopicCount") val subtopicCount: Int? = null,
    @SerializedName("flashcardCount") val flashcardCount: Int? = null,
    @SerializedName("videosCount") val videosCount: Int? = null
)
