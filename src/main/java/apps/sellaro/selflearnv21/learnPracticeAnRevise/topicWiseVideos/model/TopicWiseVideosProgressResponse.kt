/*
 * Gson maps the topic video progress reply into this class. Kotlin defaults give an empty
 * TopicWiseVideosProgressData, a true status and an empty videos list.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class TopicWiseVideosProgressResponse(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: TopicWiseVideosProgressData? = TopicWiseVideosProgressData(),
    @SerializedName("status")
    val status: Boolean? = true,
    @SerializedName("videos")
    val videos: ArrayList<VideosProgress> = arrayListOf()
)
