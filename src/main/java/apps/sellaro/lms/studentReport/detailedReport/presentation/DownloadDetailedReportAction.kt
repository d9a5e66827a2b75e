/*
 * Sends the view model a download event carrying its current test id, or an empty id when that is
 * null.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

internal class DownloadDetailedReportAction(
    private val viewModel: DetailedReportViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEvent(
            DetailedReportEvents.DownloadDetailedReport(viewModel.testId.value ?: "")
        )
    }
}
