/*
 * Decides what happens when a scheduled test is opened. It first asks TestViewModel whether the
 * paper is already downloaded and writes the answer into the caller's shared
 * isStudentTestDownloaded ref. For a downloaded paper, a clock comparison chooses between the
 * attempt-consent sheet and the suspicious-attempt sheet. Otherwise the user goes to the test
 * instructions screen if the digital fee flag is set or action type "3" is granted, and to the
 * fee-paid sheet if neither holds.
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

/**
 * This is an extension on one CoroutineScope, but the sheets are shown through the separate scope
 * argument. Those shows are launched and not awaited, so the function returns once navigation or
 * the callbacks have been issued.
 */
suspend fun CoroutineScope.openScheduledTest(
    isStudentTestDownloaded: Ref.BooleanRef,
    schedulesTestData: TestScheduleResponse,
    openTestAttemptConsent: (schedulesTestData: TestScheduleResponse) -> Unit,
    scope: CoroutineScope,
    suspiciousAttempt: (entity: TestScheduleResponse) -> Unit,
    scheduleViewModel: ScheduleViewModel,
    navController: NavController,
    openSheet: (screenName: BottomSheetScreen) -> Unit,
    testViewModel: TestViewModel,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // async followed at once by await runs the lookup in a child coroutine and suspends until it
    // finishes. The branch below therefore reads the result of this lookup.
    isStudentTestDownloaded.element = async {
        // A null studentTestId throws here, before any sheet or navigation happens.
        val studentTestId = schedulesTestData.studentTestId!!.toInt()
        testViewModel.getIsPaperDownloadedByUser(studentTestId)
    }.await()
    if (isStudentTestDownloaded.element) {
        // A null elapsedTimeWithStartDuration counts as 0L. The comparison is strict: with a
        // stored 5000, a reading of 6000 opens consent, while readings of 5000 or 4000 take the
        // suspicious branch.
        if (OfflineTestAttemptUtils.getSystemElapsedTime() > (schedulesTestData.elapsedTimeWithStartDuration
                ?: 0L)) {
            // The content callback runs before show() is launched; the suspicious branch below
            // keeps the same order.
            openTestAttemptConsent(schedulesTestData)
            scope.launch {
                modalBottomSheetState.show()
            }
        } else {
            // elapsed time has not passed the recorded start, so the attempt is treated as suspicious
            suspiciousAttempt(schedulesTestData)
            scope.launch {
                modalBottomSheetState.show()
            }
        }

    } else {
        // A missing "digital_fee_paid" key reads as false, which moves the flow to the grant check
        // below.
        if (scheduleViewModel.sharedPreferences.getBoolean(
                "digital_fee_paid",
                false
            ) == true
        ) {
            // studentTestId, testId, testInstructionId, endDate and testCategory.category are
            // force-unwrapped, so a null in any of them throws instead of navigating. The numeric
            // optionals fall back to 0 and insertTime is fixed at 0. endDate is parsed with the
            // ISO offset pattern given here.
            navController.navigate(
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
                    timeTaken = schedulesTestData.timeTaken ?: 0,
                    attemptStartTimeInMilli = schedulesTestData.attemptStartTimeInMillis ?: 0L
                )
            )
        } else {
            // The grant is read from MetaSharedPreference for action type "3" and the view model's
            // userDto.
            val isGranted =
                MetaSharedPreference.getAllowedActionsByType(
                    "3",
                    scheduleViewModel.userDto
                )
            // Without the grant, openSheet receives FeePaidScreen. Unlike the downloaded branch,
            // no modalBottomSheetState.show() is launched here.
            if (!isGranted)
                openSheet(BottomSheetScreen.FeePaidScreen)
            else
                navController.navigate(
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
                        timeTaken = schedulesTestData.timeTaken ?: 0,
                        attemptStartTimeInMilli = schedulesTestData.attemptStartTimeInMillis ?: 0L
                    )
                )
        }
    }
}
