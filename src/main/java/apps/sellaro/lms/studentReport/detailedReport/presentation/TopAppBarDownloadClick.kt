/*
 * Adapts a download callback to Function0, invoking it on each call.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

internal class TopAppBarDownloadClick(
    private val clickDownload: () -> Unit
): Function0<Unit> {
    override fun invoke() { clickDownload() }
}
