/*
 * Holds the progress screen's two loading flags and the fetched report pages gathered so far.
 */
package apps.sellaro.lms.progressReports

import com.example.example.ProgressReportTestResponse

data class ProgressReportsState(
    val isProgressReportsLoading: Boolean? = false,
    val isPaginationLoading: Boolean? = false,
    val progressReportTestResponseList : ArrayList<ProgressReportTestResponse> = arrayListOf(),
)
