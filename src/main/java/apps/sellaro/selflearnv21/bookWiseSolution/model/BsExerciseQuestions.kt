/*
 * Holds one question's record, mapped to and from JSON by Gson, joining its ids, type and
 * difficulty with the user's attempt outcome, answers, timing, bookmark and like or dislike state.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin gives the class a no-argument constructor; keys missing
 * from the JSON keep their defaults, leaving isLiked and isDisLiked false rather than null.
 */
data class BsExerciseQuestions(

    @SerializedName("questionId") var questionId: String? = null,
    @SerializedName("passageId") var passageId: String? = null,
    @SerializedName("difficultyLevel") var difficultyLevel: String? = null,
    @SerializedName("isCorrectAnswer") var isCorrectAnswer: Boolean? = null,
    @SerializedName("timeTakenInSecs") var timeTakenInSecs: Int? = null,
    @SerializedName("isSkipped") var isSkipped: Boolean? = null,
    @SerializedName("isAttempted") var isAttempted: Boolean? = null,
    @SerializedName("userAnswers") var userAnswers: String? = null,
    @SerializedName("questionType") var questionType: String? = null,
    @SerializedName("isBookmarked") var isBookmarked: Boolean? = null,
    @SerializedName("isDisLiked") var isDisLiked: Boolean = false,
    @SerializedName("isLiked") var isLiked: Boolean = false,
    var likedCount : Long? = null


)
