/*
 * Holds one flashcard set's identifiers, text, title media, type and status, each nullable so that
 * JSON keys left out of a response stay null.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * isBookmarkSelected has no annotation, so Gson's default naming uses its property name, and it
 * starts as false.
 */
data class FlashCards(
    @SerializedName("flashcardId")
    var flashcardId: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("titleMedia")
    var titleMedia: String? = null,
    @SerializedName("typeId")
    var typeId: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("statusId")
    var statusId: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    var isBookmarkSelected: Boolean = false,
) {

}
