/*
 * Describes one recommended video: its link, thumbnail, bookmark and completion state, and seconds
 * watched.
 */
package apps.sellaro.lms.pelroRex.domain.modal

/**
 * Defaults are zero, false or empty text; only completeddate, typed Any, starts null.
 */
data class RecommendedVideo(
    var bookmarkedDate: Long? = 0L,
    var completeddate: Any? = null,
    var description: String? = "",
    var duration: String? = "",
    var isBookmarked: Boolean? = false,
    var isCompleted: Boolean? = false,
    var subtopicId: Int? = 0,
    var thumbnail: String? = "",
    var title: String? = "",
    var videoId: Int? = 0,
    var videoURL: String? = "",
    var watchedContentInSecs: Int? = 0
)
