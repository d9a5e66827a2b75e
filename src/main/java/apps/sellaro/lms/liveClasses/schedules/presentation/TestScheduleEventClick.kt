/*
 * Decides what happens when a test schedule entry is tapped. The checks run in a fixed order:
 * offline mode, then completed, then past the end time, then before the start time, then any
 * earlier attempts, and finally whether the question paper is downloaded. Each outcome either
 * navigates to a test screen or passes the item to a caller-supplied callback and then opens the
 * bottom sheet. The time checks compare the timestamp held in the view model's ScheduleState with
 * the item's start and end millis.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ExperimentalMaterialApi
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

// This file holds part of the schedule screen's top-level functions. This part
// handles a click on a schedule event and routes it to the matching test flow.
@OptIn(ExperimentalMaterialApi::class)
fun testScheduleEventClick(
    scheduleViewModel: ScheduleViewModel,
    scope: CoroutineScope,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    openTestAttemptConsent: (TestScheduleResponse) -> Unit,
    item: TestScheduleResponse,
    onItemClick: (TestScheduleResponse) -> Unit,
    testViewModel: TestViewModel,
    suspiciousAttempt: (TestScheduleResponse) -> Unit
) {

    // The match is case-sensitive, and a null mode does not match.
    if (item.mode.equals("OFFLINE")) {
        onItemClick(item)
        // show() is a suspend function, so it runs in the given scope after the callback has
        // received the item.
        scope.launch {
            modalBottomSheetState.show()
        }

    } else if (item.isCompleted == true) {

        // The time-bound flag is true only when the category, lowercased, equals "time bound". For
        // example, "Time Bound" gives true, and a null category becomes "null", which gives false.
        navController.navigate(
            Screen.FeedbackTestScreen.passParams(
                item.studentTestId.toString(),
                item.testName!!,
                item.scheduleId.toString(),
                item.testId.toString(),
                item.endDate,
                item.testCategory?.category.toString().lowercase() == "time bound",
                testCategoryName = item.testCategory?.category ?: ""
            )

        )

    } else if ((scheduleViewModel.scheduleState.value as ScheduleState).unixTimeStamp > item.endDateinMillis!!.toLong()
        && item.isCompleted == false
    ) {
        // This branch runs when the current timestamp is later than the end, for example now 2000
        // and end 1500. The cast throws if the state is not a ScheduleState, and a null
        // endDateinMillis throws too.
        onItemClick(item)
        scope.launch {
            modalBottomSheetState.show()
        }

    } else if ((scheduleViewModel.scheduleState.value as ScheduleState).unixTimeStamp
        < item.startDateinMillis!!.toLong() &&
        item.isCompleted == false
    ) {
        // This branch runs when the current timestamp is earlier than the start, for example now
        // 1000 and start 1200.
        onItemClick(item)
        scope.launch {
            modalBottomSheetState.show()
        }
    } else if (item.attemptCount?.toInt()!! > 0) {
        // Reaching this branch means the item is not completed and not outside its window. An item
        // whose isCompleted is null also lands here, because the two time checks need isCompleted
        // to be false. A null attemptCount throws.
        navController.navigate(
            Screen.OnlineAssessmentsScreen.passParams(
                instructionId = item.testInstructionId!!.toInt(),
                studentTestId = item.studentTestId.toString(),
                testId = item.testId!!,
                testName = item.testName!!,
                spentTime = item.spentTime?.toInt() ?: 0,
                scheduleId = item.scheduleId.toString(),
                testCategoryName = item.testCategory?.category ?: "",
                endTime = Util.convertDateStrToUnixTime(
                    item.endDate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                ),
                totalMarks = item.totalMarks?.toInt() ?: 0,
                duration = item.duration?.toInt() ?: 0,
                paper = item.paper ?: "",
                timeTaken = item.timeTaken?.toInt() ?: 0,
                attemptStartTimeInMilli = item.attemptStartTimeInMillis?.toLong()
                    ?: 0
            )
        )
    } else {
        // The flag is set inside the coroutine, so every check that reads it runs there after the
        // await, not when this function returns.
        var isStudentTestDownloaded = false
        scope.launch {
            isStudentTestDownloaded = async {
                isScheduleEventQuestionPaperDownloaded(
                    testViewModel,
                    item
                )
            }.await()
            // If the paper is downloaded, the elapsed-time check decides the next step. If it is
            // not, the user goes to the instructions screen.
            if (isStudentTestDownloaded) {
                // A null elapsedTimeWithStartDuration counts as 0. Any positive elapsed time then
                // opens the consent flow, while an elapsed time at or below the stored value marks
                // the attempt as suspicious.
                if (OfflineTestAttemptUtils.getSystemElapsedTime() > (item.elapsedTimeWithStartDuration
                        ?: 0).toLong()
                ) {
                    //Open test
                    openTestAttemptConsent(item)
                    scope.launch {
                        modalBottomSheetState.show()
                    }
                } else {
                    //Suspicious test
                    suspiciousAttempt(item)
                    scope.launch {
                        modalBottomSheetState.show()
                    }
                }

            } else {
                // The instructions screen gets true as its first argument and 0L as a positional
                // value. The end date must be non-null and in the given ISO-8601 offset pattern.
                navController.navigate(
                    Screen.TestInstructionsScreen.passParams(
                        true,
                        studentTestId = item.studentTestId!!,
                        testId = item.testId!!,
                        testName = item.testName.toString(),
                        instructionId = item.testInstructionId!!.toInt(),
                        spentTime = item.spentTime?.toInt() ?: 0,
                        scheduleId = item.scheduleId,
                        0L,
                        endTime = Util.convertDateStrToUnixTime(
                            item.endDate!!,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
                        ),
                        testCategoryName = item.testCategory?.category ?: "",
                        totalMarks = item.totalMarks?.toInt() ?: 0,
                        duration = item.duration?.toInt() ?: 0,
                        paper = item.paper ?: "",
                        timeTaken = item.timeTaken?.toInt() ?: 0,
                        attemptStartTimeInMilli = item.attemptStartTimeInMillis?.toLong() ?: 0
                    )

                )
            }

        }

    }

}
