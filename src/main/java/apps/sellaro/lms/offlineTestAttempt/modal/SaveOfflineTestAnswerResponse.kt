/*
 * Models a save-answer reply whose success and message both arrive as nullable JSON strings.
 */
package apps.sellaro.lms.offlineTestAttempt.modal

import com.google.gson.annotations.SerializedName

data class SaveOfflineTestAnswerResponse(
    @SerializedName("success")
    var success : String? = null,

    @SerializedName("message")
    var message : String? = null,
)
