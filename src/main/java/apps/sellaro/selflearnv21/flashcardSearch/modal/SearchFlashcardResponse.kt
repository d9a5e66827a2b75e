/*
 * Gson fills these nullable fields from the JSON keys flashcards, message and status; flashcards
 * starts as an empty Flashcards().
 */
package apps.sellaro.selflearnv21.flashcardSearch.modal

import com.google.gson.annotations.SerializedName

data class SearchFlashcardResponse(
    @SerializedName("flashcards")
    var flashcards: Flashcards? = Flashcards(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null
)
