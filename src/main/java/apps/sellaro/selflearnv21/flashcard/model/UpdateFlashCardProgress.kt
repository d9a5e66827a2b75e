/*
 * Gson-mapped record of flash-card progress for one topic under an exam, grade, subject and
 * chapter. It carries bookmark, remember and completion flags plus per-card progress entries.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson leaves absent
 * keys at null, false or an empty list.
 */
data class UpdateFlashCardProgress(
    @SerializedName("examId")
    var examId: Int? = null,
    @SerializedName("gradeId")
    var gradeId: Int? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("chapterId")
    var chapterId: Int? = null,
    @SerializedName("chapterName")
    var chapterName: String? =null,
    @SerializedName("topicId")
    var topicId: Int? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean = false,
    @SerializedName("iremember")
    var iremember: Boolean = false,
    @SerializedName("isCompleted")
    var isCompleted: Boolean = false,
    @SerializedName("flashCards")
    var flashCards: ArrayList<FlashCardsProgress> = ArrayList(),
    @SerializedName("memoryCardId")
    var memoryCardId: Int? = null
)
