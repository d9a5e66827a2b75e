/*
 * Gson-mapped record of one question's attempt state: the answer given, correctness, skipped,
 * bookmarked and attempted flags, chapter id and time taken in seconds. Every field is nullable
 * and defaults to null.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import com.google.gson.annotations.SerializedName

/**
 * The like, dislike and like count fields carry no SerializedName, so Gson matches them by their
 * Kotlin names.
 */
data class Data(
    @SerializedName("isCorrectAnswer") var isCorrectAnswer: Boolean? = null,
    @SerializedName("userAnswers") var userAnswers: String? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("isSkipped") var isSkipped: Boolean? = null,
    @SerializedName("questionId") var questionId: String? = null,
    @SerializedName("isBookmarked") var isBookmarked: Boolean? = null,
    @SerializedName("timeTakenInSecs") var timeTakenInSecs: Long? = null,
    @SerializedName("isAttempted") var isAttempted: Boolean? = null,
    var isLiked: Boolean? = null,
    var isDisliked: Boolean? = null,
    var likeCount: Long? = null
)
