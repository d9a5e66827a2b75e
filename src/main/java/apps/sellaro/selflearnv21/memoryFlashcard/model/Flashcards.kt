/*
 * Gson fills each field from the JSON key in its @SerializedName, and an absent key leaves the
 * field null. The swipe screen reads memoryCardId first, then flashcardId.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.model

import com.google.gson.annotations.SerializedName

/**
 * One memory card: its question side and answer side, and where it belongs.
 */
data class Flashcards(
    @SerializedName("flashcardId") var flashcardId: Int? = null,
    @SerializedName("memoryCardId") var memoryCardId: Int? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("front") var front: Side? = null,
    @SerializedName("back") var back: Side? = null
) {
    /**
     * One face of a card; text, imageURL or both may be null.
     */
    data class Side(
        @SerializedName("text") var text: String? = null,
        @SerializedName("imageURL") var imageURL: String? = null
    )
}
