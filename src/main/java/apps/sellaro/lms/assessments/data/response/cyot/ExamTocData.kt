/*
 * Gson maps the names and ids of an exam, subject, chapter and topic, read from snake_case JSON
 * keys.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

/**
 * Every id is a String, not a number, and every field defaults to null, so a key missing from the
 * JSON leaves that field null.
 */
data class ExamTocData(
        @SerializedName("subject_id")
    var subjectId:String? = null,

        @SerializedName("subject_name")
        var subjectName:String? = null,
        @SerializedName("topic_name")
        var topicName:String? = null,
        @SerializedName("chapter_name")
        var chapterName:String? = null,

        @SerializedName("chapter_id")
        var chapterId:String? = null,

        @SerializedName("topic_id")
        var topicId:String? = null,

        @SerializedName("exam_name")
        var examName:String? = null,

        @SerializedName("exam_id")
        var examId:String? = null
)
