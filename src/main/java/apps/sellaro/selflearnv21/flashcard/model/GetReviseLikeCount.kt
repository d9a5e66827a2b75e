package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Like counts and the learner's like state for the flashcards and revise questions asked for.
 */
@Keep
data class GetReviseLikeCount(
    @SerializedName("flashcardLikeCount") var flashcardLikeCount: ArrayList<FlashcardLikeCount>? = null,
    @SerializedName("reviseQuestionLikeCount") var reviseQuestionLikeCount: ArrayList<ReviseQuestionLikeCount>? = null
)
