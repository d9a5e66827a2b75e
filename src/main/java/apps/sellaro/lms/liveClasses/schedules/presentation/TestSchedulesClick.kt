/*
 * Routes a tap on a scheduled test to a bottom sheet or a screen, based on the test's mode,
 * completion flag and the current time against its start and end. The branches are checked in
 * order: offline mode first, then completed, then past the end, then not yet started, and
 * otherwise an attempt. Each bottom-sheet case hands the item to a caller callback before showing
 * the sheet, so the sheet's content is chosen by the caller. The first-attempt path waits on a
 * suspend check of whether the question paper was downloaded before choosing a sheet or the
 * instructions screen.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Several fields are unwrapped with !!, so a missing testName, end or start millis, attemptCount,
 * testInstructionId, testId or endDate throws on the branch that reads it.
 */
fun testSchedulesClick(
    schedulesTestData: TestScheduleResponse,
    scheduleViewModel: ScheduleViewModel,
    scope: CoroutineScope,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    onItemClick: (TestScheduleResponse) -> Unit,
    testViewModel: TestViewModel,
    openTestAttemptConsent: (TestScheduleResponse) -> Unit,
    suspiciousAttempt: (TestScheduleResponse) -> Unit
) {
    // Offline tests never reach the time or completion checks, even when completed.
    if (schedulesTestData.mode == "OFFLINE") {
        onItemClick(schedulesTestData)
        // show is a suspend call, so it runs in a coroutine launched on the given scope.
        scope.launch { modalBottomSheetState.show() }
    } else if (schedulesTestData.isCompleted == true) {
        val testId = schedulesTestData.testId.toString()
        val testName = schedulesTestData.testName!!
        val studentTestId = schedulesTestData.studentTestId.toString()
        val scheduleId = schedulesTestData.scheduleId.toString()
        val testEndDate = schedulesTestData.endDate
        val isTimeBound =
            schedulesTestData.testCategory?.category.toString().lowercase() == "time bound"
        val testCategory = schedulesTestData.testCategory?.category ?: ""
        navController.navigate(
            Screen.FeedbackTestScreen.passParams(
                studentTestId,
                testName,
                scheduleId,
                testId,
                testEndDate, isTimeBound, testCategoryName = testCategory
            )
        )
    } else if (scheduleViewModel.scheduleState.value.unixTimeStamp > schedulesTestData.endDateinMillis!!.toLong() && schedulesTestData.isCompleted == false) {
        onItemClick(schedulesTestData)
        scope.launch { modalBottomSheetState.show() }
    } else if (scheduleViewModel.scheduleState.value.unixTimeStamp < schedulesTestData.startDateinMillis!!.toLong() && schedulesTestData.isCompleted == false) {
        onItemClick(schedulesTestData)
        scope.launch { modalBottomSheetState.show() }
    } else {
        // A positive attemptCount resumes the existing attempt in the online assessment screen.
        if (schedulesTestData.attemptCount!!.toInt() > 0) {
            val testInstructionId = schedulesTestData.testInstructionId!!
            val studentTestId = schedulesTestData.studentTestId.toString()
            val testId = schedulesTestData.testId!!
            val testName = schedulesTestData.testName!!
            val scheduleId = schedulesTestData.scheduleId.toString()
            val elapsedTime = schedulesTestData.spentTime ?: 0
            val liveClassID = schedulesTestData.testCategory?.category ?: ""
            // The date string must carry milliseconds and a zone offset to match this pattern.
            val examEndDateInUnixTime =
                Util.convertDateStrToUnixTime(
                    schedulesTestData.endDate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                )
            val tnc = schedulesTestData.duration ?: 0
            val subject = schedulesTestData.paper ?: ""
            val topic = schedulesTestData.totalMarks ?: 0
            val selectedMarkingSchemeId = schedulesTestData.timeTaken ?: 0
            val attemptStartTimeInMillis = schedulesTestData.attemptStartTimeInMillis ?: 0L
            // Values go in by position, so their order must match the parameters of passParams.
            navController.navigate(
                Screen.OnlineAssessmentsScreen.passParams(
                    testInstructionId.toInt(),
                    studentTestId,
                    testId,
                    testName,
                    elapsedTime,
                    scheduleId,
                    examEndDateInUnixTime,
                    liveClassID, topic, tnc, subject, selectedMarkingSchemeId, attemptStartTimeInMillis
                )
            )
        } else {
            scope.launch {
                // The await right after it suspends the launched coroutine until the check
                // returns, so no sheet or navigation happens before the result is known.
                val response = async {
                    isSchedulesClickQuestionPaperDownloaded(
                        testViewModel,
                        schedulesTestData
                    )
                }
                if (response.await()) {
                    // Elapsed time not past the recorded start duration is treated as a suspicious attempt
                    if (OfflineTestAttemptUtils.getSystemElapsedTime() > (schedulesTestData.elapsedTimeWithStartDuration ?: 0L)) {
                        openTestAttemptConsent(schedulesTestData)
                        // Launches a child coroutine to show the sheet after the callback has run.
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
                    val testInstructionId = schedulesTestData.testInstructionId!!
                    // This path always marks the test as counted in the live test and passes zero
                    // seconds remaining.
                    val isConsideredInLiveTest = true
                    val studentTestId = schedulesTestData.studentTestId!!
                    val testName = schedulesTestData.testName.toString()
                    val testId = schedulesTestData.testId!!
                    val elapsedTime = schedulesTestData.spentTime ?: 0
                    // Unlike the resume branch, scheduleId is passed as it is, not converted to a
                    // string.
                    val scheduleId = schedulesTestData.scheduleId
                    val secondsRemainingToLiveTest: Long = 0
                    val examEndDateInUnixTime =
                        Util.convertDateStrToUnixTime(
                            schedulesTestData.endDate!!,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                        )
                    val liveClassID = schedulesTestData.testCategory?.category ?: ""
                    val tnc = schedulesTestData.duration ?: 0
                    val subject = schedulesTestData.paper ?: ""
                    val topic = schedulesTestData.totalMarks ?: 0
                    val selectedMarkingSchemeId = schedulesTestData.timeTaken ?: 0
                    val attemptStartTimeInMillis = schedulesTestData.attemptStartTimeInMillis ?: 0L

                    navController.navigate(
                        Screen.TestInstructionsScreen
                            .passParams(
                                isConsideredInLiveTest,
                                studentTestId,
                                testId,
                                testName,
                                testInstructionId.toInt(),
                                elapsedTime,
                                scheduleId,
                                secondsRemainingToLiveTest,
                                examEndDateInUnixTime,
                                liveClassID, topic, tnc, subject, selectedMarkingSchemeId, attemptStartTimeInMillis
                            )
                    )
                }
            }

        }
    }
}
