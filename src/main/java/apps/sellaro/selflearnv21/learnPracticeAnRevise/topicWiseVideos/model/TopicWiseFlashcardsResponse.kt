/*
 * Gson-mapped response envelope with a status flag, a message and a flashcard payload that
 * defaults to an empty TopicWiseFlashcardsData.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class TopicWiseFlashcardsResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: TopicWiseFlashcardsData? = TopicWiseFlashcardsData()
)
