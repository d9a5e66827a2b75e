/*
 * Gson-mapped record of question progress for one topic under an exam, grade, subject and chapter,
 * with completion and bookmark flags and its flash-card questions.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Ids here are non-null Int defaulting to 0, so an absent id key reads as 0, not null as in the
 * flash-card record.
 */
data class UpdateQuestionProgress(
    @SerializedName("examId")
    var examId: Int = 0,
    @SerializedName("gradeId")
    var gradeId: Int = 0,
    @SerializedName("subjectId")
    var subjectId: Int = 0,
    @SerializedName("chapterId")
    var chapterId: Int = 0,
    @SerializedName("topicId")
    var topicId: Int = 0,
    @SerializedName("topicName")
    var topicName: String?=null,
    @SerializedName("chapterName")
    var chapterName: String?=null,
    @SerializedName("isCompleted")
    var isCompleted: Boolean = false,
    @SerializedName("isBookmarked")
    var isBookmarked:Boolean = false,
    @SerializedName("flashcardquestions")
    var flashcardquestions: ArrayList<FlashCardQuestion> = ArrayList()
)
