/*
 * Token request body; Gson writes apiAccessKey under that explicit name and the other fields under
 * their property names.
 */
package apps.sellaro.lms.progressReports.domain.model

import com.google.gson.annotations.SerializedName

data class ProgressReportTokenRequest(
    @SerializedName("apiAccessKey")
    val apiAccessKey: String,
    val clientId: String,
    val admNo: String
)
