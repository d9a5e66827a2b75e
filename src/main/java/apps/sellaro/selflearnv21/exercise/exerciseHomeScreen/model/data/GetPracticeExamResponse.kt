package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the backing field, not the getter, so serialized status can differ from the getter's
 * non-empty-report check.
 */
data class GetPracticeExamResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("report")
    var report: ArrayList<Report>? = null
) {
    // Derived from the report list rather than the stored value
    @SerializedName("status")
    var status: Boolean? = null
        get() = report.isNullOrEmpty().not()
}
