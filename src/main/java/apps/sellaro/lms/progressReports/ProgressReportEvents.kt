/*
 * Defines a closed set of progress-report events: one carries a request together with a token, and
 * the other asks for a token.
 */
package apps.sellaro.lms.progressReports

import apps.sellaro.lms.progressReports.domain.model.ProgressReportRequest

sealed class ProgressReportEvents {
    data class GetProgressReportList(
        val progressReportRequest: ProgressReportRequest,
        val token: String
    ) : ProgressReportEvents()

    object GetTokenForProgressReports : ProgressReportEvents()
}
