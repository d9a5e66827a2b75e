/*
 * Gson model of a report reply; data defaults to a new ReportData, not null, when its key is
 * absent.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

data class PracticeReportResponse(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("data")
    var data: ReportData?=ReportData(),
    @SerializedName("status")
    var status: Boolean? = null
)
