/*
 * Describes a single video entry, with field names bound to JSON keys through Gson annotations.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and nullable with null defaults. Type and status each come as an id
 * paired with a text label, duration is kept as a String, and subtopicOrderId and orderId are two
 * separate ordering values.
 */
data class Videos(
    @SerializedName("subtopicId") var subtopicId: Int? = null,
    @SerializedName("subtopicOrderId") var subtopicOrderId: Int? = null,
    @SerializedName("videoId") var videoId: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("videoURL") var videoURL: String? = null,
    @SerializedName("videoTypeId") var videoTypeId: Int? = null,
    @SerializedName("videoType") var videoType: String? = null,
    @SerializedName("statusId") var statusId: Int? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("orderId") var orderId: Int? = null,
)
