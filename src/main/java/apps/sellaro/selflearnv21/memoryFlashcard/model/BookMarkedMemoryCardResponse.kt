package apps.sellaro.selflearnv21.memoryFlashcard.model

import com.google.gson.annotations.SerializedName

/**
 * The memory cards the learner bookmarked; each names its memoryCardId, chapter and subject.
 */
data class BookMarkedMemoryCardResponse(
    @SerializedName("data") var data: ArrayList<Flashcards>? = null
)
