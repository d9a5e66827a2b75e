/*
 * Models a JSON response read through Gson field names: a status flag, a message and a single
 * Question payload.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * data starts as a new Question rather than null when the key is absent.
 */
data class QuestionIdsResponse(
        @SerializedName("status")
        var status: Boolean? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var data: Question? = Question()

)
