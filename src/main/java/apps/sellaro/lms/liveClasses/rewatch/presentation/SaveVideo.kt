package apps.sellaro.lms.liveClasses.rewatch.presentation

/**
 * Holds a video's bookmark and completion flags with their dates. The dates and id default to
 * null, while the flags and videoId must be passed but may be null.
 */
data class SaveVideo(
    var bookmarkedDate: String?=null,
    var completeddate: String?=null,
    var id:Int?=null,
    var isBookmarked:Boolean?,
    var isCompleted:Boolean?,
    var videoId:String?
)
