/*
 * Reads the stored download record for a student test id; backgroundTestFinish treats null as no
 * download.
 */
package apps.sellaro.lms.test.presentation

import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity

suspend fun TestViewModel.backgroundTestFinishDownloadData(studentTestId: Int): TestDownloadEntity? {
    return appDatabase.testDownloadDao.getDownloadDataByStudentTestId(studentTestId)
}
