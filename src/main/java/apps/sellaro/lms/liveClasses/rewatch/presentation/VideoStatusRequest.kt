/*
 * Holds one progress report as a mutable data class: progress and completed-level counts for an
 * exam, subject, chapter and topic, along with user, tenant and phone identifiers and a list of
 * SaveVideo entries.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

/**
 * Every field is nullable and defaults to an empty string, zero or null, so an instance can be
 * built with no arguments and filled in field by field.
 */
data class VideoStatusRequest(
    var chapter: String? = "",
    var chapterlevelscompleted: Int? = 0,
    var chapterprogress: Int? = 0,
    var chaptervalue: String? = "",
    var examId: Int? = 0,
    var examlevelscompleted: Int? = 0,
    var examname: String? = "",
    var examprogress: Int? = 0,
    var isdCode: String? = "",
    var phone: String? = "",
    var subject: String? = "",
    var subjectlevelscompleted: Int? = 0,
    var subjectprogress: Int? = 0,
    var subjectvalue: String? = "",
    var tenantId: Int? = 0,
    var topic: String? = "",
    var topiclevelscompleted: Int? = 0,
    var topicprogress: Int? = 0,
    var topicserialnumber: Int? = 0,
    var topicvalue: String? = "",
    var userExamId: Int? = 0,
    var userId: Int? = 0,
    var userchapterId: Int? = 0,
    var usersubjectId: Int? = 0,
    var usertopicId: Int? = 0,
    var videos: List<SaveVideo>? = null
)
