/*
 * Holds one answer choice for Gson mapping, with each field defaulting to null when absent.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class QuestionChoice(
    @SerializedName("choiceid") var choiceid: Int? = null,
    @SerializedName("choicetext") var choicetext: String? = null,
    @SerializedName("isselected") var isselected: Boolean? = null
)
