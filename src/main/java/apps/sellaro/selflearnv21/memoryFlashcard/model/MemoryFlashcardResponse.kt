/*
 * Gson nests the card list under data.flashcards, and either level is null when the JSON lacks it.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.model

import com.google.gson.annotations.SerializedName

/**
 * The memory cards of a chapter.
 */
data class MemoryFlashcardResponse(
    @SerializedName("data") var data: Data? = null
) {
    data class Data(
        @SerializedName("flashcards") var flashcards: ArrayList<Flashcards>? = null
    )
}
