package apps.sellaro.selflearnv21.flashcardSearch.modal

import com.google.gson.annotations.SerializedName

/**
 * One flashcard as the search opens it, with the learner's bookmark and like state.
 */
data class Flashcards(
    @SerializedName("flashCardId") var flashCardId: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("summary") var summary: String? = null,
    @SerializedName("titleMedia") var titleMedia: String? = null,
    @SerializedName("conceptId") var conceptId: Int? = null,
    @SerializedName("conceptTitle") var conceptTitle: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("details") var details: String? = null,
    @SerializedName("formula") var formula: String? = null,
    @SerializedName("channel") var channel: Int? = null,
    @SerializedName("facts") var facts: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("isBookmarked") var isBookmarked: Boolean? = null,
    @SerializedName("isLiked") var isLiked: Boolean? = null,
    @SerializedName("isDisLiked") var isDisLiked: Boolean? = null,
    @SerializedName("likedCount") var likedCount: Long? = null
)
