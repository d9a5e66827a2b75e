/*
 * Gson maps the topic video reply into this class, with the JSON "data" object bound to
 * topicVideoData.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class TopicWiseVideosResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val topicVideoData: TopicVideoData? = TopicVideoData()
)
