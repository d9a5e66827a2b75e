/*
 * Wraps the view model's paper-downloaded lookup as a suspend lambda, converting studentTestId to
 * Int; a null studentTestId throws.
 */
package apps.sellaro.lms.homepage.presentation

import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel

val isQuestionPaperDownloaded: suspend (
    testViewModel: TestViewModel,
    schedulesTestData: TestScheduleResponse
) -> Boolean = { testViewModel, schedulesTestData ->
    testViewModel.getIsPaperDownloadedByUser(schedulesTestData.studentTestId!!.toInt())
}
