/*
 * Pairs the JSON "flashcards" and "questions" arrays; each list defaults to empty when its key is
 * absent.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

data class DataFlashcard(
    @SerializedName("flashcards")
    var flashcardsObject: ArrayList<FlashcardsObject> = arrayListOf(),
    @SerializedName("questions")
    var questions: ArrayList<Questions> = arrayListOf()
)
