/*
 * Gson model for an instruction reply that maps the data, message and status JSON keys, each of
 * which may be null.
 */
package apps.sellaro.lms.assessments.data

import com.google.gson.annotations.SerializedName

data class CyotTestInstructionResponse(

    @SerializedName("data")
    var data: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null

)
