/*
 * Pairs a flashcard id with its like total as a Gson-mapped JSON object.
 */
package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlashcardLikeCount(
    @SerializedName("flashcardId") var flashcardId: Int? = null,
    @SerializedName("likedCount") var likedCount: Long?= null
)
