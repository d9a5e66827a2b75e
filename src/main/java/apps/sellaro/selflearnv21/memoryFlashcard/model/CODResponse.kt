package apps.sellaro.selflearnv21.memoryFlashcard.model

import com.google.gson.annotations.SerializedName

/**
 * The memory cards asked for by id (card of the day, bookmarked cards).
 */
data class CODResponse(
    @SerializedName("data") var data: ArrayList<Flashcards>? = null
)
