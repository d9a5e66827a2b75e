/*
 * Gson-mapped like and dislike state of one question, together with its like total.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "likeCount" fills the Kotlin property likedCount, so renaming either side breaks
 * the mapping.
 */
data class ReviseQuestionLikeCount( @SerializedName(value = "questionId")
                                     var questionId: String? = null,
                                     @SerializedName(value = "isLiked")
                                     var isLiked: Boolean? = null,
                                     @SerializedName(value = "isDisliked")
                                     var isDisliked: Boolean? = null,
                                     @SerializedName(value = "likeCount")
                                     var likedCount: Long? = null
)
