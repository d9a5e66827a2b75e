/*
 * Holds the fields of one revise video read from JSON through Gson. Each key is bound to the
 * property of the same name.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must handle any key that the payload
 * leaves out.
 */
data class ReviseVideoData(
    @SerializedName("videoId") val videoId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("thumbnailURL") val thumbnailURL: String? = null,
    @SerializedName("videoURL") val videoURL: String? = null,
    @SerializedName("videoTypeId") val videoTypeId: Int? = null,
    @SerializedName("videoType") val videoType: String? = null,
    @SerializedName("orderId") val orderId: Int? = null
)
