/*
 * Asks the test view model whether this scheduled test's paper was downloaded.
 */
package apps.sellaro.lms.homepage.presentation

import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel

/**
 * Throws if studentTestId is null; the id is converted to Int before the lookup.
 */
suspend fun isQuestionPaperDownloaded(
    testViewModel: TestViewModel,
    schedulesTestData: TestScheduleResponse
) = testViewModel.getIsPaperDownloadedByUser(schedulesTestData.studentTestId!!.toInt())
