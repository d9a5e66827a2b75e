/*
 * Paging parameters for one progress report request for an admission number.
 */
package apps.sellaro.lms.progressReports.domain.model

data class ProgressReportRequest(
    val admNo: String,
    val pageNo: Int,
    val pageLimit: Int
)
