/*
 * Uses the same keys as TopicWiseVideosResponse, but its fields are var, so they can be reassigned
 * after Gson parses them.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class TopicWiseVideosResponseTwo(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: TopicVideoData? = TopicVideoData()
)
