/*
 * A question with a title, a description and an id, each nullable and mapped by Gson from matching
 * JSON keys.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

data class Question(

    @SerializedName("questionTitle") var questionTitle: String? = null,
    @SerializedName("questionDescription") var questionDescription: String? = null,
    @SerializedName("questionId") var questionId: Int? = null

)
