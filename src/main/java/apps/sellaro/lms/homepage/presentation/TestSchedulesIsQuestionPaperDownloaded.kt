/*
 * Suspend callback that asks the test view model whether the user has downloaded the question
 * paper for one scheduled test.
 */
package apps.sellaro.lms.homepage.presentation

import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope

internal class TestSchedulesIsQuestionPaperDownloaded(
    private val testViewModel: TestViewModel,
    private val schedulesTestData: TestScheduleResponse,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // studentTestId must be set before invoking, or the !! throws a NullPointerException.
        return testViewModel.getIsPaperDownloadedByUser(schedulesTestData.studentTestId!!.toInt())
    }
}
