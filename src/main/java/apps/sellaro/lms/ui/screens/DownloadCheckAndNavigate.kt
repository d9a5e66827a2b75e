/*
 * Decides what happens when a scheduled test is opened, depending on whether the user already
 * downloaded its paper. The download check runs on the given scope and its result is stored in the
 * shared flag. A downloaded paper is selected on the view model and opens one of two bottom
 * sheets. Otherwise the sheet is closed and the test instructions screen opens, unless the test
 * mode is OFFLINE.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.presentation.TestViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import kotlin.jvm.internal.Ref

/**
 * DownloadCheckAndNavigate
 *
 * Checks whether the paper was already downloaded by the user and either opens
 * an attempt bottom sheet or navigates to the test instructions.
 */
private class DownloadCheckAndNavigate(
    private val isStudentTestDownloaded: Ref.BooleanRef,
    private val testViewModel: TestViewModel,
    private val testDataState: MutableState<TestData?>,
    private val rem: List<ScheduleTestEntity>,
    private val index: Int,
    private val closeSheet: () -> Unit,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val navController: NavHostController,
    private val context: Context,
) {
    /**
     * Reads the schedule at index from rem, so index must be in range, and testDataState must hold
     * data on both branches; the !! calls throw if it is null.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val checkDownloadDeferred = scope.async {
            testViewModel.getIsPaperDownloadedByUser(rem[index].studentTestId)
        }
        // The async result is awaited at once, so the check finishes before any branch runs, and
        // it is written into the shared BooleanRef so the caller can read it after this call.
        isStudentTestDownloaded.element = checkDownloadDeferred.await()
        if (isStudentTestDownloaded.element) {
            testViewModel.selectedTestData = testDataState.value!!
            testViewModel.selectedScheduleTestEntity = rem[index]
            // A missing elapsedTimeWithStartDuration counts as 0, so any positive elapsed time
            // takes the first branch. For example, elapsed 5000 against a stored 3000 opens
            // UserTestAttemptConcern, while a stored 9000 opens suspiciousActivity.
            if (OfflineTestAttemptUtils.getSystemElapsedTime() > (rem[index].elapsedTimeWithStartDuration ?: 0L)) {
                closeSheet()
                val helperAttemptScreen = BottomSheetScreen.UserTestAttemptConcern(testViewModel)
                openSheet(helperAttemptScreen)
            } else {
                // startDate is multiplied by 1000 before being passed as startTime, and this
                // branch opens its sheet without calling closeSheet first.
                val startDate = rem[index].startDate
                val helperAttemptScreen =
                    BottomSheetScreen.suspiciousActivity(startTime = startDate.times(1000))
                // open the bottom sheet
                openSheet(helperAttemptScreen)
            }
        } else {
            closeSheet()
            // The comparison is exact and case-sensitive, so only a test mode of exactly OFFLINE
            // shows the toast instead of navigating.
            if (testDataState.value!!.testDetailsEntity.testmode != "OFFLINE") {
                navController.navigate(
                    Screen.TestInstructionsScreen.passParams(
                        flag = true,
                        studentTestId = rem[index].studentTestId.toString(),
                        testId = testDataState.value!!.testDetailsEntity.testId.toString(),
                        testName = testDataState.value!!.testDetailsEntity.testName,
                        spentTime = rem[index].spentTime,
                        scheduleId = rem[index].scheduleId.toString(),
                        insertTime = rem[index].insertTime,
                        endTime = rem[index].endDate,
                        testCategoryName = testDataState.value!!.testDetailsEntity.testCategoryName,
                        totalMarks = rem[index].totalMarks,
                        duration = rem[index].duration,
                        paper = rem[index].paper,
                        timeTaken = rem[index].timeTaken,
                        attemptStartTimeInMilli = rem[index].attemptStartTime ?: 0L,
                    )
                )
            } else Toast.makeText(
                context,
                "Test can not be attempted Online!",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
