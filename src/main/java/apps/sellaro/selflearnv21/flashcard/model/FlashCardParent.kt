/*
 * Describes an exam's flashcard scope for Gson, mapping each property to a JSON key.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * Property gradeId maps to the JSON key gradeIds, and both list fields start as empty lists rather
 * than null when built in Kotlin.
 */
data class FlashCardParent(

    @SerializedName("examId")
    var examId: Int? = null,

    @SerializedName("subtenantIds")
    var subtenantIds: ArrayList<Int>? = ArrayList(),

    @SerializedName("gradeIds")
    var gradeId: ArrayList<Int>? = ArrayList(),

    @SerializedName("chapterId")
    var chapterId: Int? = null,

    @SerializedName("subjectId")
    var subjectId: Int? = null,

    @SerializedName("topicId")
    var topicId: String? = null)
