/*
 * Holds one video entry parsed by Gson, with its bookmark, completion, watch-progress and like
 * state plus exam, grade, subject, chapter and topic ids.
 */
package apps.sellaro.selflearnv21.video.model

import com.google.gson.annotations.SerializedName

data class BookmarkVideo(
    var bookmarkedDate: String? = null,
    @SerializedName("chapterId")
    var chapterId: Int? = null,
    var completeddate: String? = null,
    var description: String? = null,
    var duration: String? = null,
    @SerializedName("examId")
    var examId: Int?,
    @SerializedName("gradeId")
    var gradeId: Int?,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean? = false,
    @SerializedName("isCompleted")
    var isCompleted: Boolean? = false,
    var isdCode: String? = null,
    var phone: String? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    var subtopicId: String? = null,
    var tenantId: Int? = null,
    var thumbnail: String? = null,
    var title: String? = null,
    @SerializedName("topicId")
    var topicId: Int? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("videoId")
    var videoId: Int? = null,
    var videoURL: String? = null,
    @SerializedName("watchedContentInSecs")
    var watchedContentInSecs: Int? = null,
    @SerializedName("playlistTypeId")
    var playlistTypeId: Int = 0,
    @SerializedName("videoName")
    var videoName: String? = null,
    @SerializedName("chapterName")
    var chapterName: String? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean? = null,
    @SerializedName("isDisLiked")
    var isDisLiked: Boolean? = null
)
