/*
 * Carries the ids and names of an exam, subject, chapter and topic as Gson maps them from
 * snake_case keys; ids are kept as strings, and any missing key leaves null.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

data class ExamTocData(
    @SerializedName("exam_id")
    var examId: String? = null,
    @SerializedName("subject_id")
    var subjectId: String? = null,
    @SerializedName("chapter_id")
    var chapterId: String? = null,
    @SerializedName("topic_id")
    var topicId: String? = null,
    @SerializedName("subject_name")
    var subjectName: String? = null,
    @SerializedName("chapter_name")
    var chapterName: String? = null,
    @SerializedName("topic_name")
    var topicName: String? = null,
    @SerializedName("exam_name")
    var examName: String? = null
)
