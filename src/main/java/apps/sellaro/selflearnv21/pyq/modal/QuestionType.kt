/*
 * Gson model pairing a nullable values list with an is_not_enabled flag that defaults to false.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

data class QuestionType(
    @SerializedName("values")
    var values: ArrayList<String>? = null,
    @SerializedName("is_not_enabled")
    var is_not_enabled: Boolean? = false,
)
