/*
 * Maps one question entry from JSON by field name. Each field is nullable and stays null when its
 * key is missing.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

data class Questions(

        @SerializedName("mappingId")
        var mappingId: Int? = null,
        @SerializedName("serialNumber")
        var serialNumber: String? = null,
        @SerializedName("questionNumber")
        var questionNumber: String? = null,
        @SerializedName("orderId")
        var orderId: Int? = null

)
