/*
 * Asks the view model whether the user downloaded the paper, using only the first scheduled
 * entry's studentTestId; an empty list makes get(0) throw.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel

suspend fun isQuestionPaperDownloaded(model: TestViewModel, testDTO: TestData): Boolean {
    val test = testDTO.scheduleTestEntities.get(0)
    val studentTestId = test.studentTestId
    return model.getIsPaperDownloadedByUser(studentTestId)
}
