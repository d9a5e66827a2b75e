/*
 * Carries a benchmark reply: a status flag, a message, and benchmark figures that Gson reads from
 * the JSON "data" key.
 */
package apps.sellaro.lms.studentReport.detailedReport.domain.modal

import com.google.gson.annotations.SerializedName

data class BenchMarkResponse(
    var status: Boolean? = false,
    var message: String? = "",
    @SerializedName("data")
    var benchmarkData: BenchmarkData? = BenchmarkData()
)
