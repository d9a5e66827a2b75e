/*
 * Holds one flash card's progress for a user (completion, bookmark, like and dislike state, like
 * total and time taken), read and written by Gson under the names in each SerializedName
 * annotation.
 */
package apps.sellaro.selflearnv21.flashcard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming fields that Gson reads by reflection; likedCount has no
 * annotation, so Gson matches it by its own name.
 */
@Keep
data class FlashCardsProgress (
    @SerializedName("flashCardId"       ) var flashCardId    : Int?     = null,
    @SerializedName("flashCardName"     ) var flashCardName  : String?  = null,
    @SerializedName("flashCardTypeId"   ) var flashCardTypeId: Int?     = null,
    @SerializedName("isCompleted"       ) var isCompleted    : Boolean  = false,
    @SerializedName("isBookmarked"      ) var isBookmarked   : Boolean  = false,
    @SerializedName("isLiked"           ) var isLiked        : Boolean? = null,
    @SerializedName("isDisLiked"        ) var isDisLiked     : Boolean? = null,
    var likedCount :Long?= null,
    @SerializedName("subTopicId"        ) var subTopicId     : Int?     = null,
    @SerializedName("timeTakenInSecs"   ) var timeTakenInSecs: Long?     = null
)
