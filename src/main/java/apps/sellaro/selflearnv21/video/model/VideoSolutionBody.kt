/*
 * Holds one video record as a data class whose every property is bound to an identically named
 * JSON key through Gson's @SerializedName.
 */
package apps.sellaro.selflearnv21.video.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor. Gson can
 * therefore build an instance, and any key absent from the JSON leaves its property null. The var
 * properties can be changed after construction, and data-class equality compares all eighteen of
 * them.
 */
data class VideoSolutionBody(
    @SerializedName("videoId")
    var videoId: Int? = null,
    @SerializedName("videoName")
    var videoName: String? = null,
    @SerializedName("platform")
    var platform: Int? = null,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean? = null,
    @SerializedName("module")
    var module: Int? = null,
    @SerializedName("watchedTimeInSec")
    var watchedTimeInSec: Long? = null,
    @SerializedName("examId")
    var examId: Int? = null,
    @SerializedName("gradeId")
    var gradeId: Int? = null,
    @SerializedName("questionId")
    var questionId: String? = null,
    @SerializedName("completed")
    var completed: Boolean? = null,
    @SerializedName("videoDuration")
    var videoDuration: String? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("chapterId")
    var chapterId: Int? = null,
    @SerializedName("chapterName")
    var chapterName: String? = null,
    @SerializedName("topicId")
    var topicId: Int? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("isDisLiked")
    var isDisLiked: Boolean? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean? = null
)
