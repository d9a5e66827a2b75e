/*
 * Models the reply to finishing a test. Its data defaults to an empty Data, so a missing key still
 * gives an object.
 */
package apps.sellaro.lms.assessments.data.response.save

import com.google.gson.annotations.SerializedName

data class CyotFinishTestResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
