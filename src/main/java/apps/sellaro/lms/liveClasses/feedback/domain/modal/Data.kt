/*
 * Models one live-class record that Gson reads from JSON through the @SerializedName keys, so a
 * Kotlin property can be renamed freely, but changing an annotation string changes which JSON key
 * fills that property.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so callers must handle missing values; only recording and
 * classType start as empty objects instead of null. The keys "classID" and "classId" are distinct
 * and fill two separate properties, while "_id" fills id.
 */
data class Data(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("classID")
    var classID: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("studentName")
    var studentName: String? = null,
    @SerializedName("totalRewatchDuration")
    var totalRewatchDuration: Int? = null,
    @SerializedName("rewatchCount")
    var rewatchCount: Int? = null,
    @SerializedName("studentDuration")
    var studentDuration: Int? = null,
    @SerializedName("joinedOn")
    var joinedOn: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("TeacherName")
    var TeacherName: String? = null,
    @SerializedName("recording")
    var recording: Recording? = Recording(),
    @SerializedName("mode")
    var mode: String? = null,
    @SerializedName("feedback")
    var feedback: Int? = null,
    @SerializedName("teacherPhoto")
    var teacherPhoto: String? = null,
    @SerializedName("isAttended")
    var isAttended: Boolean? = null,
    @SerializedName("classType")
    var classType: ClassType? = ClassType(),
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("classId")
    var classId: String? = null,
    @SerializedName("subjectId")
    var subjectId: String? = null,
    @SerializedName("chapterId")
    var chapterId: String? = null,
    @SerializedName("topicId")
    var topicId: String? = null,
    @SerializedName("feedbackId")
    var feedbackId: String? = null,
)
