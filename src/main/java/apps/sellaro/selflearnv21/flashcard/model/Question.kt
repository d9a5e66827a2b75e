package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The question body of a QuestionData; only its correct answer is read.
 */
@Keep
data class Question(
    @SerializedName("correct_answer")
    var correctAnswer: ArrayList<Any>? = null
)
