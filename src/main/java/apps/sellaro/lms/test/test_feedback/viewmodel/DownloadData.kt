package apps.sellaro.lms.test.test_feedback.viewmodel

import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the view model itself, not copies of its fields, so each call reads the current student
 * test id and DAO.
 */
internal class DownloadData(
    private val viewModel: TestFeedbackViewModel,
) {
    // Looks up the download record of the current student test; a missing id falls back to 0.
    suspend operator fun invoke(scope: CoroutineScope): TestDownloadEntity? =
        viewModel.testDownloadDao.getDownloadDataByStudentTestId(
            viewModel.studentTestId.value?.toInt() ?: 0
        )
}
