package apps.sellaro.lms.cyot.cyotStepOne.domain.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The subjects of an exam that step one lets the student choose from.
 */
data class CyotStepOneResponse(
    @SerializedName("data")
    var data: CyotStepOneData? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null
)

data class CyotStepOneData(
    @SerializedName("subjects")
    var subjects: ArrayList<Subject>? = arrayListOf()
)
