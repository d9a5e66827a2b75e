/*
 * Handles a tap on a scheduled test. It first asks the test view model whether the question paper
 * is already downloaded, and it stores the answer in the caller's shared Ref. If the paper is
 * downloaded, the callback sets up a bottom sheet: attempt consent or a suspicious-attempt notice,
 * chosen by comparing elapsed times. If not, it navigates to the test instructions screen when the
 * stored digital fee flag is set or the user's allowed actions permit it. In every other case it
 * opens the fee sheet.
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
 * Must be called from a coroutine because the download check suspends. The separate scope is used
 * only to launch the sheet animations.
 */
suspend fun CoroutineScope.testSchedulesClickAction(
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

    // The await runs at once, so this function suspends until the check finishes. The Ref lets the
    // caller read the same result afterwards.
    isStudentTestDownloaded.element =
        async {
            isQuestionPaperDownloaded(
                testViewModel,
                schedulesTestData
            )
        }.await()

    if (isStudentTestDownloaded.element) {

        // The Elvis operator binds to the right-hand side, so a null stored value compares against
        // 0. For example, an elapsed time of 5000 against a stored 3000 leads to consent, while a
        // stored 8000 leads to the suspicious-attempt path.
        if (OfflineTestAttemptUtils.getSystemElapsedTime() > schedulesTestData.elapsedTimeWithStartDuration
                ?: 0L
        ) {
            openTestAttemptConsent(schedulesTestData)
            // Launched in the other scope so that the sheet's show animation does not hold up this
            // function.
            scope.launch {
                modalBottomSheetState.show()
            }
        } else {
            suspiciousAttempt(schedulesTestData)
            scope.launch {
                modalBottomSheetState.show()
            }

        }
    } else {

        // An absent key reads as false, which sends the user through the allowed-actions check
        // below.
        val isFeePaid = scheduleViewModel.sharedPreferences.getBoolean(
            "digital_fee_paid", false
        )

        if (isFeePaid) {

            // studentTestId, testId, testInstructionId, endDate and the category must be non-null,
            // or the !! throws. endDate must match the ISO offset pattern shown. Missing numeric
            // fields default to zero.
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    studentTestId = schedulesTestData?.studentTestId!!,
                    testId = schedulesTestData?.testId!!,
                    testName = "${schedulesTestData.testName}",
                    instructionId = schedulesTestData.testInstructionId!!.toInt(),
                    spentTime = schedulesTestData.spentTime ?: 0,
                    scheduleId = schedulesTestData.scheduleId,
                    insertTime = 0L,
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
            // Reached only when the fee flag is false. Navigation still proceeds if the
            // allowed-actions check for type "3" on the user passes.
            if (MetaSharedPreference.getAllowedActionsByType(
                    "3", scheduleViewModel.userDto
                )
            ) {

                // Same arguments as the fee-paid navigation above, so a change to one should be
                // mirrored in the other.
                navController.navigate(
                    Screen.TestInstructionsScreen.passParams(
                        flag = true,
                        studentTestId = schedulesTestData?.studentTestId!!,
                        testId = schedulesTestData?.testId!!,
                        testName = "${schedulesTestData.testName}",
                        instructionId = schedulesTestData.testInstructionId!!.toInt(),
                        spentTime = schedulesTestData.spentTime ?: 0,
                        scheduleId = schedulesTestData.scheduleId,
                        insertTime = 0L,
                        endTime = Util.convertDateStrToUnixTime(
                            schedulesTestData.endDate!!,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                        ),
                        testCategoryName = schedulesTestData.testCategory?.category!!,
                        totalMarks = schedulesTestData.totalMarks ?: 0,
                        duration = schedulesTestData.duration ?: 0,
                        paper = schedulesTestData.paper ?: "",
                        timeTaken = schedulesTestData.timeTaken ?: 0,
                        attemptStartTimeInMilli = schedulesTestData.attemptStartTimeInMillis
                            ?: 0L
                    )
                )
            } else {
                openSheet(BottomSheetScreen.FeePaidScreen)
            }
        }
    }

}
