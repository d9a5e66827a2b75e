/*
 * Gson-mapped server reply for step two: the JSON "data" array becomes chapters, alongside a
 * message and a status flag.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StepTwoResponse(
    @SerializedName("data")
    var chapters: ArrayList<Chapter> = arrayListOf(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null
)
