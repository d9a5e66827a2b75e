package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * A chapter's progress: the overall share watched and each topic's progress with its videos.
 */
data class TopicWiseVideosProgressData(
    @SerializedName("chapterProgress") val chapterProgress: Float? = null,
    @SerializedName("topics") val topics: ArrayList<TopicsProgress>? = arrayListOf()
)
