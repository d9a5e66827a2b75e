/*
 * Holds one video record that Gson decodes from the JSON keys named in the annotations. It carries
 * the video's ids, names and media links, its watch progress in seconds, and its liked, disliked,
 * bookmark and completed flags. It also holds the subject, chapter and topic the video belongs to.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null and callers must
 * null-check. Because every parameter has a default, Kotlin also emits the no-argument constructor
 * that Gson can use.
 */
data class LikevideosResponse(
    @SerializedName("videoId") var videoId: Int? = null,
    @SerializedName("videoName") var videoName: String? = null,
    @SerializedName("watchContentInSec") var watchContentInSec: Int? = null,
    @SerializedName("bookmark") var bookmark: Boolean? = null,
    @SerializedName("completed") var completed: Boolean? = null,
    @SerializedName("liked") var liked: Boolean? = null,
    @SerializedName("disliked") var disliked: Boolean? = null,
    @SerializedName("videoURL") var videoURL: String? = null,
    @SerializedName("videoThumbnail") var videoThumbnail: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("playListTypeId") var playListTypeId: Int? = null,
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("topicId") var topicId: Int? = null,
    @SerializedName("topicName") var topicName: String? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("questionId") var questionId: String? = null
) {
}
