/*
 * Groups a subject's name and id with its list of responses, read by Gson from the annotated JSON
 * keys; responses start out empty.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class QuestionAnswerPayload(
        @SerializedName("subjectname")
        var subjectname: String? = null,
        @SerializedName("responses")
        var responses: ArrayList<Responses> = arrayListOf(),
        @SerializedName("subjectid")
        var subjectid: String? = null
)
