/*
 * Holds one video listed under a topic, as Gson reads it from JSON; the keys thumbnail and URL
 * fill thumbnailURL and videoURL. videoObj turns it into the home Video model.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.home.model.Video

import com.google.gson.annotations.SerializedName

/**
 * orderId, videoMappingId and sourceName are kept only here, because videoObj passes none of them
 * to Video.
 */
data class TopicVideo(
    @SerializedName("videoId")
    val videoId: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("thumbnail")
    val thumbnailURL: String? = null,
    @SerializedName("URL")
    val videoURL: String? = null,
    @SerializedName("orderId")
    val orderId: Int = 0,
    @SerializedName("videoMappingId")
    val videoMappingId: Int = 0,
    @SerializedName("sourceName")
    val sourceName: String? = null
) {
    /**
     * Each read constructs a separate Video; title is passed as videoName (the Video field that the JSON key title fills).
     */
    val videoObj: Video
        get() = Video(
            videoId = videoId,
            videoName = title,
            description = description,
            duration = duration,
            thumbnail = thumbnailURL,
            videoURL = videoURL
        )
}
