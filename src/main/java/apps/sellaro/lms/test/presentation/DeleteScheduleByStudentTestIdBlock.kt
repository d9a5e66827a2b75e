/*
 * Removes the stored state for one student test attempt. An online attempt loses only its
 * ongoing-attempt row. An offline attempt loses its schedule and download rows, then cleans up
 * downloaded tests left without any schedule.
 */
package apps.sellaro.lms.test.presentation

import android.util.Log

class DeleteScheduleByStudentTestIdBlock
    (
    private val isOnlineAttempt: Boolean,
    private val model: TestViewModel,
    private val studentTestId: Int
){
    operator fun invoke(){
        if (isOnlineAttempt) {
            model.appDatabase.onGoingTestAttemptedDao.delete(studentTestId)
        } else {
            model.scheduleTestDao.deleteByStudentTestId(studentTestId)
            model.testDownloadDao.delete(studentTestId)
            val userDownloadedTestIds = model.testDetailsDao.getDownloadedTimeBoundTestsIds()
            Log.d("userDownloadedTestIds1", "${userDownloadedTestIds}")
            val testIdsInSchedules = model.scheduleTestDao.getAllTestIdsDownloadedByUser()
            Log.d("testIdsInSchedules", "${testIdsInSchedules}")
            // Downloaded tests that no remaining schedule refers to
            val nonUniqueTestIds = userDownloadedTestIds.filter { it !in testIdsInSchedules }
            val nonUniqueTestIdsTest = nonUniqueTestIds
            Log.d("nonUniqueTestIdsTest", "${nonUniqueTestIdsTest}")
            model.testDetailsDao.deleteNonUserDownloadedTests(nonUniqueTestIds)
            model.testDownloadDao.deleteByTestIdsList(nonUniqueTestIds)
        }
    }
}
