/*
 * Carries a report download reply: a status code, a message and an optional file path.
 */
package apps.sellaro.lms.studentReport.detailedReport.domain.modal

data class DownloadReportResponse(
    var statusCode: Int,
    var message: String,
    var filepath: String? = null
)
