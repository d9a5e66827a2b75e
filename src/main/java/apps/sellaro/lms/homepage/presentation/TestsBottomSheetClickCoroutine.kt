/*
 * Handles a click on a scheduled test. It first checks whether the question paper is already
 * downloaded. If it is, it opens the attempt consent or reports a suspicious attempt. If not, it
 * routes to the test instructions screen or the fee sheet. The download result is written into the
 * caller's shared BooleanRef, so the caller can read it after this function returns. Sheet-hiding
 * work is launched in the separate scope passed in, not the receiver scope, so this function does
 * not wait for it.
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

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.testsBottomSheetClick(
    isStudentTestDownloaded: Ref.BooleanRef,
    schedulesTestData: TestScheduleResponse,
    openTestAttemptConsent: (TestScheduleResponse) -> Unit,
    scope: CoroutineScope,
    suspiciousAttempt: (TestScheduleResponse) -> Unit,
    scheduleViewModel: ScheduleViewModel,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit,
    testViewModel: TestViewModel,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The async block is awaited at once, so this suspends until isQuestionPaperDownloaded
    // returns, and the branches below always see the finished result.
    isStudentTestDownloaded.element = async {
        isQuestionPaperDownloaded(
            testViewModel,
            schedulesTestData
        )
    }.await()
    if (isStudentTestDownloaded.element) {
        // A null elapsedTimeWithStartDuration counts as 0, so any positive elapsed time goes to
        // the consent branch. For example, 5000 against 3000 opens the consent, while 2000 against
        // 3000 calls suspiciousAttempt.
        if (OfflineTestAttemptUtils.getSystemElapsedTime() > (schedulesTestData.elapsedTimeWithStartDuration
                ?: 0L)
        ) {
            openTestAttemptConsent.invoke(
                schedulesTestData
            )
            // Both downloaded branches launch testsBottomSheetHide in scope after invoking their
            // callback, so the callback always runs first.
            scope.launch {
                testsBottomSheetHide(
                    modalBottomSheetState
                )
            }
        } else {
            suspiciousAttempt.invoke(
                schedulesTestData
            )
            scope.launch {
                testsBottomSheetHide(
                    modalBottomSheetState
                )
            }
        }
    } else {
        // Paid users skip the allowed-actions check. The !! arguments throw NullPointerException
        // when testId, studentTestId, testInstructionId, the test category or the converted
        // endDate is null. endDate must match the ISO-style pattern with milliseconds and a zone
        // offset.
        if (scheduleViewModel.isPaid()) {
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    testId = schedulesTestData.testId!!,
                    testName = schedulesTestData.testName.toString(),
                    studentTestId = schedulesTestData.studentTestId!!,
                    instructionId = schedulesTestData.testInstructionId!!.toInt(),
                    spentTime = schedulesTestData.spentTime ?: 0,
                    scheduleId = schedulesTestData.scheduleId,
                    insertTime = 0L,
                    testCategoryName = schedulesTestData.testCategory?.category!!,
                    endTime = schedulesTestData.endDate?.let {
                        Util.convertDateStrToUnixTime(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                        )
                    }!!,
                    duration = schedulesTestData.duration ?: 0,
                    paper = schedulesTestData.paper ?: "",
                    totalMarks = schedulesTestData.totalMarks ?: 0,
                    timeTaken = schedulesTestData.timeTaken ?: 0,
                    attemptStartTimeInMilli = schedulesTestData.attemptStartTimeInMillis
                        ?: 0L
                )
            )
        } else if (!MetaSharedPreference.getAllowedActionsByType(
                "3",
                scheduleViewModel.userDto
            )
        ) {
            // Reached when the user is unpaid and the allowed-actions lookup for type "3" returns
            // false.
            openSheet.invoke(
                BottomSheetScreen.FeePaidScreen,
            )
        } else {
            // Unpaid users whose allowed-actions lookup returns true get the same instructions
            // route as paid users, with insertTime fixed at 0.
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    testId = schedulesTestData.testId!!,
                    testName = schedulesTestData.testName.toString(),
                    studentTestId = schedulesTestData.studentTestId!!,
                    instructionId = schedulesTestData.testInstructionId!!.toInt(),
                    spentTime = schedulesTestData.spentTime ?: 0,
                    scheduleId = schedulesTestData.scheduleId,
                    insertTime = 0L,
                    testCategoryName = schedulesTestData.testCategory?.category!!,
                    endTime = schedulesTestData.endDate?.let {
                        Util.convertDateStrToUnixTime(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                        )
                    }!!,
                    duration = schedulesTestData.duration ?: 0,
                    paper = schedulesTestData.paper ?: "",
                    totalMarks = schedulesTestData.totalMarks ?: 0,
                    timeTaken = schedulesTestData.timeTaken ?: 0,
                    attemptStartTimeInMilli = schedulesTestData.attemptStartTimeInMillis
                        ?: 0L
                )
            )
        }
    }
}
