package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Flashcard progress per topic of a chapter: each Data entry holds a topicId and its count.
 */
@Keep
data class GetTopicSummaryProgress(
    @SerializedName("data") var data: ArrayList<Data>? = null
)
