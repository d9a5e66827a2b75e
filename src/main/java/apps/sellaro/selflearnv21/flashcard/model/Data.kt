/*
 * Gson-bound count and topic id; either stays null when its JSON key is missing.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("topicId")
    var topicId: Int? = null
)
