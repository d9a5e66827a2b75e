/*
 * Holds one video entry for the rewatch screen as a single mutable record with
 * classroom-recording, file, bookmark and watch-progress details. Every property has a default, so
 * an instance can be built with no arguments and filled in field by field. It is Serializable so
 * it can go through Java serialization whole.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, and all are var, so changing one
 * changes the hash. Apart from thumbnail, url and description, which default to fixed values, new
 * instances are empty.
 */
data class Video(

    var timeInMilli:String?= "",
    var id:String? = "",
    var videoId: String? = null,
    var topicId: String = "",
    var subjectName: String? = "",
    var chapterId: Int = 0,
    var subjectId: String = "",
    var thumbnail: String? = "https://media.example/thumbnails/sample-thumbnail.png",

    var title: String? = "",

    var url: String? = "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",

    var watchedTime: Int = 0,

    var userId: String? = "",

    var isWatched: Boolean = false,

    var isBookmarked: Boolean = false,

    var isPlaying: Boolean = false,

    var description: String? = "xyz",

    var durationinsecs:Int?=0,

    var progressInPercentage: Int= 0,

    var completeddate:Long? = 0,
    var bookmarkedDate:Long? = 0,

    var className: String? = "",
    var classId: String?= "",
    var recordingId: String?="",
    var meetingId: String?="",
    var recordingStart: String? = "",
    var recordingEnd: String? = "",
    var fileType: String? = "",
    var fileExtension: String? = "",
    var fileSize: Long? = 0,
    var playUrl: String? = "",
    var downloadUrl: String? = "",
    var startDate: String? = "",
    var teacherName: String? = "",
    var duration: String? = "",
    var startTime: String? = "",
    var isRewatched: Boolean? = false,
    var mode:String? = "Online"

): Serializable
