/*
 * Carries one flashcard's bookmark, completion, like, dislike and like-count values as Gson-mapped
 * JSON.
 */
package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, unlike the progress model's false-defaulting
 * flags.
 */
@Keep
data class FlashcardsObject(
    @SerializedName("flashcardId") var flashcardId: Int? = null,
    @SerializedName("isBookmarked") var isBookmarked: Boolean? = null,
    @SerializedName("isCompleted") var isCompleted: Boolean? = null,
    @SerializedName("isLiked") var isLiked: Boolean? = null,
    @SerializedName("isDisLiked") var isDisLiked: Boolean? = null,
    @SerializedName("likedCount") var likedCount: Long?= null,
)
