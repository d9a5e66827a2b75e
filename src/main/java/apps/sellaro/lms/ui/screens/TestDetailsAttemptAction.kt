/*
 * Handles the attempt action for a test. It first runs a suspending check for whether the question
 * paper is downloaded and writes the result into the caller's BooleanRef. If the paper is
 * downloaded, it stores the selected test and schedule entry on the view model. It then compares
 * device elapsed time with that entry's start-window time and opens either an attempt-concern
 * sheet or a suspicious-activity sheet. Otherwise it closes the sheet and, for non-OFFLINE tests,
 * navigates to the instructions screen; OFFLINE tests only show a toast.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.presentation.isQuestionPaperDownloaded
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.presentation.TestViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.testDetailsAttemptAction(
    isStudentTestDownloaded: Ref.BooleanRef,
    testViewModel: TestViewModel,
    testDataState: MutableState<TestData?>,
    scheduleTests: List<ScheduleTestEntity>,
    currentTestSelectedIndex: Int,
    closeSheet : () -> Unit,
    openSheet : ( sheet: BottomSheetScreen) -> Unit,
    navController : NavHostController,
    context : Context

    ){
    // The job is awaited straight away, so this function suspends until the check finishes. The !!
    // throws if testDataState holds null, which makes non-null test data a precondition for every
    // branch.
    val studentTestDownloadCheckResult =
        async {
            isQuestionPaperDownloaded(testViewModel, testDataState.value!!)
        }
    // Writing into the shared BooleanRef lets the caller read the download result after this
    // function returns.
    isStudentTestDownloaded.element = studentTestDownloadCheckResult.await()
    if (isStudentTestDownloaded.element) {
        testViewModel.selectedTestData = testDataState.value!!
        // Reads the entry at currentTestSelectedIndex, so that index must be within
        // scheduleTestEntities or this throws.
        testViewModel.selectedScheduleTestEntity =
            testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex]
        // The stored elapsed time defaults to 0L when it is null, and elvis binds tighter than the
        // comparison. For example, an elapsed time of 5000 against a stored 3000 takes the concern
        // branch. A null stored value does the same whenever the elapsed time is above 0.
        val systemElapsedTime = OfflineTestAttemptUtils.getSystemElapsedTime()

        // Compare the device elapsed time with the stored start-window elapsed time
        if (systemElapsedTime > scheduleTests[currentTestSelectedIndex].elapsedTimeWithStartDuration ?: 0L)
        {
            // The current sheet is closed before the concern sheet opens; the else branch opens
            // its sheet without closing the current one first.
            closeSheet.invoke()
            openSheet.invoke(
                BottomSheetScreen.UserTestAttemptConcern(
                    testViewModel = testViewModel
                )
            )

        } else
        {
            // startDate is multiplied by 1000 before it is passed, so a startDate of 1200 becomes
            // 1200000.
            openSheet.invoke(
                BottomSheetScreen.suspiciousActivity(
                    scheduleTests[currentTestSelectedIndex].startDate * 1000
                )
            )
        }
    } else {
        closeSheet.invoke()
        // This is an exact, case-sensitive match, so a testmode of "offline" or null still counts
        // as non-OFFLINE and navigates.
        if (testDataState.value!!.testDetailsEntity.testmode != "OFFLINE"){
            // Every schedule value comes from the entry at currentTestSelectedIndex in
            // testDataState, and a null attemptStartTime is passed as 0L.
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    studentTestId = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].studentTestId.toString(),
                    testId = testDataState.value!!.testDetailsEntity.testId.toString(),
                    testName = testDataState.value!!.testDetailsEntity.testName,
                    spentTime = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].spentTime,
                    scheduleId = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].scheduleId.toString(),
                    insertTime = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].insertTime,
                    testCategoryName = testDataState.value!!.testDetailsEntity.testCategoryName,
                    endTime = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].endDate,
                    duration = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].duration,
                    paper = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].paper,
                    totalMarks = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].totalMarks,
                    timeTaken = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].timeTaken,
                    attemptStartTimeInMilli = testDataState.value!!.scheduleTestEntities[currentTestSelectedIndex].attemptStartTime ?: 0L
                )
            )
        } else {
            // This branch runs only for an OFFLINE test whose paper is not downloaded. It shows
            // the toast with no navigation, and the sheet has already been closed.
            Toast
                .makeText(context, "Test can not be attempted Online!", Toast.LENGTH_LONG)
                .show()
        }
    }
}
