package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel

/**
 * IsQuestionPaperDownloaded
 *
 * Suspend lambda checking whether the first schedule's question paper is downloaded.
 */
private class IsQuestionPaperDownloaded(
    private val testViewModel: TestViewModel,
    private val testDataState: MutableState<TestData?>,
) : suspend () -> Boolean {
    /**
     * Only the first schedule is checked. Throws if testDataState holds no data or the schedule list is empty.
     */
    override suspend operator fun invoke(): Boolean {
        return testViewModel.getIsPaperDownloadedByUser(
            testDataState.value!!.scheduleTestEntities[0].studentTestId
        )
    }
}
