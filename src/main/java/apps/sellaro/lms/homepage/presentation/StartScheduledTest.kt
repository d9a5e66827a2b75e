/*
 * Decides how to start a scheduled test. It first asks the test view model whether the paper was
 * downloaded and writes that answer into the shared boolean ref, so the caller can read it
 * afterwards. A downloaded paper leads either to the attempt-consent callback or to the
 * suspicious-attempt callback, depending on elapsed time, and the bottom sheet is hidden in both
 * cases. Otherwise, paid users go to the instructions screen, and unpaid users go there only if an
 * allowed-action check passes; if it fails, they get the fee sheet.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * The receiver scope runs the download check, while scope is used only to launch the sheet hiding
 * without waiting; isStudentTestDownloaded works as an out-parameter.
 */
suspend fun CoroutineScope.startScheduledTest(
    isStudentTestDownloaded: Ref.BooleanRef,
    schedulesTestData: TestScheduleResponse,
    openTestAttemptConsent: (schedulesTestData: TestScheduleResponse) -> Unit,
    scope: CoroutineScope,
    suspiciousAttempt: (schedulesTestData: TestScheduleResponse) -> Unit,
    scheduleViewModel: ScheduleViewModel,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit,
    testViewModel: TestViewModel,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The check is awaited before any branching, so the ref holds the new answer for the branches
    // below and for the caller.
    isStudentTestDownloaded.element =
        async {
            isQuestionPaperDownloaded(
                testViewModel = testViewModel,
                schedulesTestData
            )
        }.await()
    if (isStudentTestDownloaded.element) {
        // A null elapsedTimeWithStartDuration counts as 0. The comparison is strict: with a mark
        // of 4000, an elapsed value of 5000 opens consent, while 4000 or 3000 falls to the
        // suspicious branch.
        if (OfflineTestAttemptUtils.getSystemElapsedTime() > (schedulesTestData.elapsedTimeWithStartDuration
                ?: 0L)
        ) {
            openTestAttemptConsent(schedulesTestData)
            // Launched separately, so the callback runs first and this function does not wait for
            // the hide animation.
            scope.launch {
                modalBottomSheetState.hide()
            }

        } else {
            // Reached when the elapsed time is at or below the mark.
            suspiciousAttempt(schedulesTestData)
            scope.launch {
                modalBottomSheetState.hide()
            }
        }
    } else {
        // When isPaid returns true, no allowed-action check is made.
        if (scheduleViewModel.isPaid()) {
            // A null studentTestId, testId, testInstructionId, endDate or category throws here.
            // Other missing numbers default to 0, insertTime is always 0, and endDate is parsed
            // with an offset-aware pattern.
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    studentTestId = schedulesTestData.studentTestId!!,
                    testId = schedulesTestData.testId!!,
                    testName = schedulesTestData.testName.toString(),
                    instructionId = schedulesTestData.testInstructionId!!.toInt(),
                    spentTime = schedulesTestData.spentTime?: 0,
                    scheduleId = schedulesTestData.scheduleId,
                    insertTime = 0,
                    endTime = Util.convertDateStrToUnixTime(
                        schedulesTestData.endDate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                    ),
                    testCategoryName = schedulesTestData.testCategory?.category!!,
                    totalMarks = schedulesTestData.totalMarks ?: 0,
                    duration = schedulesTestData.duration ?: 0,
                    paper = schedulesTestData.paper ?: "",
                    timeTaken = (schedulesTestData.timeTaken ?: 0),
                    attemptStartTimeInMilli = (schedulesTestData.attemptStartTimeInMillis ?: 0L)
                )
            )
        } else {
            // For unpaid users, the allowed-actions entry of type "3" for the view model's user
            // decides access.
            val isActionEnabled =
                MetaSharedPreference.getAllowedActionsByType(
                    "3",
                    userDto = scheduleViewModel.userDto
                )
            // When disabled, the fee-paid sheet opens instead of navigating. When enabled,
            // navigation uses the same parameters as the paid branch. The sheet is not hidden in
            // either case here.
            if (!isActionEnabled) openSheet(
                BottomSheetScreen.FeePaidScreen
            )
            else navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    studentTestId = schedulesTestData.studentTestId!!,
                    testId = schedulesTestData.testId!!,
                    testName = schedulesTestData.testName.toString(),
                    instructionId = schedulesTestData.testInstructionId!!.toInt(),
                    spentTime = schedulesTestData.spentTime ?: 0,
                    scheduleId = schedulesTestData.scheduleId,
                    insertTime = 0,
                    endTime = Util.convertDateStrToUnixTime(
                        schedulesTestData.endDate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                    ),
                    testCategoryName = schedulesTestData.testCategory?.category!!,
                    totalMarks = schedulesTestData.totalMarks ?: 0,
                    duration = schedulesTestData.duration ?: 0,
                    paper = schedulesTestData.paper ?: "",
                    timeTaken = (schedulesTestData.timeTaken ?: 0),
                    attemptStartTimeInMilli = (schedulesTestData.attemptStartTimeInMillis ?: 0L)
                )
            )
        }
    }
}
