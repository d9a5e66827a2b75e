/*
 * Checks through the view model whether a test's question paper was downloaded.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel

suspend fun isQuestionPaperDownloaded(model: TestViewModel, data: TestData): Boolean {
    // Requires a non-empty list; index 0 throws otherwise.
    val studentTestId = data.scheduleTestEntities[0].studentTestId
    return model.getIsPaperDownloadedByUser(studentTestId)
}
