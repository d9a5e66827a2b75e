/*
 * Carries the like state of one question as read from JSON.
 */
package apps.sellaro.selflearnv21.feedbackReport.modal

import com.google.gson.annotations.SerializedName

/**
 * A missing isLiked or isDisliked stays false, while a missing likeCount stays null rather than
 * zero.
 */
data class GetLikeIdByQuesId(
    @SerializedName("questionId")
    var questionId: String? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean = false,
    @SerializedName("isDisliked")
    var isDisliked: Boolean = false,
    @SerializedName("likeCount")
    var likeCount:Long? = null,
)
