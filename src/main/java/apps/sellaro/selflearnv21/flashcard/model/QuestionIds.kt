package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of the question service's POST /questions/ids: the ids of the questions to fetch.
 */
@Keep
data class QuestionIds(
    @SerializedName("questionIds") var questionIds: ArrayList<String> = arrayListOf()
)
