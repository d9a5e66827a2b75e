/*
 * Routes a tap on a test in the schedule bottom sheet, and holds small helpers that write or read
 * Compose state. When no timer is running, a test with earlier attempts opens the online
 * assessment screen directly. Otherwise a coroutine checks whether the question paper is already
 * downloaded, then opens the consent dialog, flags a suspicious attempt or opens the instructions
 * screen. The sheet is hidden in every non-timer path.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.utils.Util
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// ScheduleScreen top-level functions: the handling of a tap on a test in the schedule bottom sheet,
// and small helpers that read or set schedule state.
fun testsBottomSheetClick(
    schedulesTestData: TestScheduleResponse,
    scheduleViewModel: ScheduleViewModel,
    scope: CoroutineScope,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    testViewModel: TestViewModel,
    openTestAttemptConsent: (scheduleData: TestScheduleResponse) -> Unit,
    suspiciousAttempt: (scheduleData: TestScheduleResponse) -> Unit,
) {
    Log.d("bottomTestScheduleData", "" + Gson().toJson(schedulesTestData))
    // The timer flag is read once per tap, so a tap while a timer runs does nothing, and the sheet
    // stays open.
    val isTimerRunning = scheduleViewModel.isTimerRunning.value

    if (!isTimerRunning) {
        // Requires attemptCount to be non-null, and any count above zero takes the direct route.
        // For example, "1" opens the assessment while "0" goes to the download check.
        if (schedulesTestData.attemptCount?.toInt()!! > 0)
        {
            // The end date is parsed with an ISO-8601 pattern that includes milliseconds and an
            // offset. Missing numeric fields fall back to 0 and a missing paper falls back to an
            // empty string.
            navController.navigate(Screen.OnlineAssessmentsScreen.passParams(
                schedulesTestData.testInstructionId!!.toInt(),
                schedulesTestData.studentTestId.toString(),
                schedulesTestData.testId!!,
                schedulesTestData.testName!!,
                schedulesTestData.spentTime ?:0,
                schedulesTestData.scheduleId.toString(),
                Util.convertDateStrToUnixTime(
                    schedulesTestData.endDate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                ),
                schedulesTestData.testCategory.toString(),
                schedulesTestData.totalMarks ?: 0,
                schedulesTestData.duration ?: 0,
                schedulesTestData.paper ?: "",
                schedulesTestData.timeTaken ?: 0,
                schedulesTestData.attemptStartTimeInMillis
                    ?: 0,
            ))
        }
        else {
            // This flag is set inside the coroutine, after this function has already returned, so
            // only code inside the launch block sees the result.
            var isQPaperDownloaded = false
                scope.launch {
                    // Awaited right away, so the download check runs to completion before any
                    // branch is chosen.
                    val preFetchedTest = async {
                        isTestsBottomSheetQuestionPaperDownloaded(
                            testViewModel,
                            schedulesTestData
                        )
                    }

                    isQPaperDownloaded = preFetchedTest.await()
                    if (isQPaperDownloaded) {
                        // this is to handle the suspicious attempt:
                        // compare the current system elapsed time with the test's start elapsed time
                        if (OfflineTestAttemptUtils.getSystemElapsedTime() > (schedulesTestData.elapsedTimeWithStartDuration ?: 0L))
                        {
                            // Reached only when the current elapsed time is above the stored start
                            // value. For example, 9000 against 5000 opens consent, and a null
                            // stored value counts as 0.
                            openTestAttemptConsent(schedulesTestData)
                            scope.launch { modalBottomSheetState.hide() }
                        }
                        else{
                            // A current value at or below the stored one, such as 5000 against
                            // 9000, is routed here.
                            suspiciousAttempt(schedulesTestData)
                            scope.launch { modalBottomSheetState.hide() }
                        }
                    } else {
                        // Unlike the assessment route, this passes true and 0L as fixed arguments.
                        // It takes the category from testCategory?.category, which must be
                        // non-null.
                        navController.navigate(
                            Screen.TestInstructionsScreen.passParams(
                                true,
                                schedulesTestData.studentTestId!!,
                                schedulesTestData.testId!!,
                                schedulesTestData.testName.toString(),
                                schedulesTestData.testInstructionId!!.toInt(),
                                schedulesTestData.spentTime ?: 0,
                                schedulesTestData.scheduleId,
                                0L,
                                Util.convertDateStrToUnixTime(
                                    schedulesTestData.endDate!!,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                                ),
                                schedulesTestData.testCategory?.category!!,
                                schedulesTestData.totalMarks ?: 0,
                                schedulesTestData.duration ?: 0,
                                schedulesTestData.paper ?: "",
                                schedulesTestData.timeTaken ?: 0,
                                schedulesTestData.attemptStartTimeInMillis
                                    ?: 0,
                            )
                        )
                    }

            }
        }
        // hide the modal bottom sheet
        scope.launch { modalBottomSheetState.hide() }
    }
}

/**
 * Replaces the whole state value, so Compose readers of this state recompose.
 */
private fun setScheduleData(
    scheduleData: MutableState<ScheduleData>,
    value: ScheduleData,
) {
    scheduleData.value = value
}

private fun setTestSchedule(
    scheduledata: MutableState<TestScheduleResponse>,
    value: TestScheduleResponse
){
    // A whole new response object is assigned here; no field is merged with the old value.
    scheduledata.value =  value
}

private fun getScheduleDateDp(
    state: State<Dp>
): Float {
    // Unwraps the Dp to its plain float count, so 16.dp yields 16f with no density conversion.
    return state.value.value
}
