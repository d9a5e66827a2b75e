/*
 * Gson maps the top-level status, message and data JSON keys onto this response model.
 */
package apps.sellaro.lms.studentReport.academicReports.modal

import com.google.gson.annotations.SerializedName

data class AcademicReportsResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = Data()
)
