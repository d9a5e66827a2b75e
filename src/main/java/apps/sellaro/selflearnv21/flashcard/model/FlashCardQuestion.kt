/*
 * Holds one flashcard question's identifiers and a user's answer, timing, bookmark and like state,
 * with Gson mapping each annotated property to the JSON key of the same name.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * A fresh instance reads as skipped but not attempted, and isCorrectAnswer stays null rather than
 * false until set; likedCount has no annotation, so Gson's default naming uses its property name.
 */
data class FlashCardQuestion(
    @SerializedName("subtopicId")
    var subtopicId: Int = 0,
    @SerializedName("passageId")
    var passageId: String? = null,
    @SerializedName("questionId")
    var questionId: String? = null,
    @SerializedName("difficultyLevel")
    var difficultyLevel: String? = null,
    @SerializedName("isCorrectAnswer")
    var isCorrectAnswer: Boolean? = null,
    @SerializedName("timeTakenInSecs")
    var timeTakenInSecs: Long = 0,
    @SerializedName("isSkipped")
    var isSkipped: Boolean = true,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean = false,
    @SerializedName("isAttempted")
    var isAttempted: Boolean = false,
    @SerializedName("userAnswers")
    var userAnswers: String? = null,
    @SerializedName("questionType")
    var questionType: String? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean = false,
    @SerializedName("isDisLiked")
    var isDisLiked: Boolean = false,
    var likedCount: Long? = null,
) {}
