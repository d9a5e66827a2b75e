package apps.sellaro.lms.pelroRex.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * The "data" of the subjects-per-exam response: one child node per subject.
 */
data class PelroRexHomeData(
    @SerializedName("childNodes") var childNodes: ArrayList<ChildNodes>? = null
)
