/*
 * Top-level response envelope: a status flag, a message and the "data" payload, which defaults to
 * an empty FlashCardData.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

data class FlashCardDetailsResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var flashCardData: FlashCardData? = FlashCardData()
)
