package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens a test from its card once the fee and clock checks have passed (TestCardClickHandler):
 * a completed test goes to its score, a downloaded paper asks whether to attempt it offline, any
 * other test opens its instructions. The first schedule not yet completed is the one attempted.
 */
fun testCardClick(
    testDTO: TestData,
    viewModel: TestViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
    navController: NavController,
    context: Context,
    scope: CoroutineScope
) {
    // A test with no schedules has nothing to open.
    val schedules = testDTO.scheduleTestEntities
    if (schedules.isEmpty()) return
    viewModel.selectedTest.value = testDTO
    val schedule = schedules.firstOrNull { !it.scheduleCompleted }
    if (schedule == null || testDTO.testDetailsEntity.testListType == "COMPLETED" || testDTO.testDetailsEntity.testCompleted) {
        val completed = schedule ?: schedules[0]
        navController.navigate(
            Screen.FeedbackTestScreen.passParams(
                completed.studentTestId.toString(),
                testDTO.testDetailsEntity.testName,
                completed.scheduleId.toString(),
                testDTO.testDetailsEntity.testId.toString(),
                "",
                true,
                false,
                null,
                null,
                null,
                testDTO.testDetailsEntity.testCategoryName
            )
        )
        return
    }
    scope.launch {
        if (viewModel.getIsPaperDownloadedByUser(schedule.studentTestId)) {
            viewModel.selectedTestData = testDTO
            viewModel.selectedScheduleTestEntity = schedule
            // A clock behind the test start is a suspicious attempt.
            if (OfflineTestAttemptUtils.getSystemElapsedTime() > (schedule.elapsedTimeWithStartDuration ?: 0L)) {
                openSheet(BottomSheetScreen.UserTestAttemptConcern(viewModel))
            } else {
                openSheet(BottomSheetScreen.suspiciousActivity(schedule.startDate * 1000))
            }
        } else if (testDTO.testDetailsEntity.testmode != "OFFLINE") {
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    studentTestId = schedule.studentTestId.toString(),
                    testId = testDTO.testDetailsEntity.testId.toString(),
                    testName = testDTO.testDetailsEntity.testName,
                    spentTime = schedule.spentTime,
                    scheduleId = schedule.scheduleId.toString(),
                    insertTime = schedule.insertTime,
                    endTime = schedule.endDate,
                    testCategoryName = testDTO.testDetailsEntity.testCategoryName,
                    totalMarks = schedule.totalMarks,
                    duration = schedule.duration,
                    paper = schedule.paper,
                    timeTaken = schedule.timeTaken,
                    attemptStartTimeInMilli = schedule.attemptStartTime ?: 0L
                )
            )
        } else {
            Toast.makeText(context, "Test can not be attempted Online!", Toast.LENGTH_LONG).show()
        }
    }
}
