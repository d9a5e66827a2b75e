/*
 * Gson maps the JSON "data" key into this holder; it stays null when absent.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

data class Solution(

    @SerializedName("data")
    var data: String? = null

)
