/*
 * Carries the parameters of a question request; Gson writes each property under the key named in
 * its SerializedName annotation, and every property starts as null.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class GetQuestionsPayload(
    @SerializedName("scheduleid")
    var scheduleid: String? = null,
    @SerializedName("ruleid")
    var ruleid: String? = null,
    @SerializedName("clearcache")
    var clearcache: Boolean? = null,
    @SerializedName("studentid")
    var studentid: String? = null,
    @SerializedName("attempt")
    var attempt: String? = null
)
