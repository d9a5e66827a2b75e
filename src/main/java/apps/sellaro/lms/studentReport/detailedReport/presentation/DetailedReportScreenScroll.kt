/*
 * Holds a ScrollState so a coroutine can jump it back to the top without animation.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.ScrollState

internal class DetailedReportScreenScroll(
    private val scrollState: ScrollState
) {
    suspend fun invoke() {
        scrollState.scrollTo(0)
    }
}
