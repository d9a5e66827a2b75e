/*
 * Holds one feedback report option that Gson fills from the annotated JSON keys; a missing key
 * leaves its field null.
 */
package apps.sellaro.selflearnv21.feedbackReport.modal

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no annotation and starts false.
 */
data class FeedbackDetailReportOptions(
    @SerializedName("reportOption")
    var reportOption: String? = null,
    @SerializedName("reportId")
    var reportId: Int? = null,
    @SerializedName("isActive")
    var isActive: Boolean? = null,
    var isSelected: Boolean = false
)
