/*
 * Wraps a server reply: message, status flag and a flashcard payload under the JSON key data,
 * which defaults to an empty DataFlashcard.
 */
package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetFlashCardQuestionsProgressResponse(
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("data") var dataFlashcard: DataFlashcard? = DataFlashcard(),
    @SerializedName("status") var status: Boolean? = null
)
