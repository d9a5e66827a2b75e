/*
 * Handles a test card click like the plain assessment action, with one difference: outside browse
 * mode, a test whose testmode is exactly "OFFLINE" shows a long toast instead of navigating. The
 * bottom sheet hide is launched first on every path, so the sheet closes even when only the toast
 * appears. The browse route takes its studentTestId and scheduleId from the first entry of
 * testState.value.scheduleTestEntities rather than from schedule.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handle navigation for test cards, show toast message if the test mode is "OFFLINE"
 * */
private class PypAssessmentWithToastAction(
    private val scope: CoroutineScope,
    private val isFromBrowse: Boolean,
    private val navController: NavController,
    private val testState: MutableState<TestData>,
    private val context: Context,
    private val schedule: ScheduleTestEntity,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * Reads testState.value afresh for each field, so the values reflect the state at click time.
     */
    override fun invoke() {
        // Launched without waiting, so the toast or the navigation happens while the sheet is
        // still animating closed.
        scope.launch { modalBottomSheetState.hide() }
        // The browse route skips the offline check, so an offline test still opens the browse
        // screen.
        if (isFromBrowse) {
            // Needs scheduleTestEntities to be non-empty; indexing [0] on an empty list throws
            // IndexOutOfBoundsException.
            navController.navigate(
                Screen.BrowseOnlineAssessment.passParams(
                    studentTestId = testState.value.scheduleTestEntities[0].studentTestId.toString(),
                    testId = testState.value.testDetailsEntity.testId.toString(),
                    testName = testState.value.testDetailsEntity.testName,
                    scheduleId = testState.value.scheduleTestEntities[0].scheduleId.toString(),
                    testCategoryName = testState.value.testDetailsEntity.testCategoryName,
                ),
            )
        } else {
            // The comparison is exact and case-sensitive, so "offline" or "Offline" falls through
            // to the online routes.
            if (testState.value.testDetailsEntity.testmode == "OFFLINE") {
                // Showing the toast is the only effect here beyond hiding the sheet; no screen is
                // opened.
                Toast.makeText(context, "Test cannot be attempted Online!", Toast.LENGTH_LONG).show()
            } else {
                // A count above zero, for example 2, resumes in the online assessment screen. A
                // count of 0 shows instructions first.
                if (schedule.attemptCount > 0) {
                    navController.navigate(
                        Screen.OnlineAssessmentsScreen.passParams(
                            studentTestId = schedule.studentTestId.toString(),
                            testId = testState.value.testDetailsEntity.testId.toString(),
                            testName = testState.value.testDetailsEntity.testName,
                            spentTime = schedule.spentTime,
                            scheduleId = schedule.scheduleId.toString(),
                            endTime = schedule.endDate,
                            testCategoryName = testState.value.testDetailsEntity.testCategoryName,
                            totalMarks = schedule.totalMarks,
                            duration = schedule.duration,
                            paper = schedule.paper ?: "",
                            timeTaken = schedule.timeTaken,
                            attemptStartTimeInMilli = schedule.attemptStartTime ?: 0L,
                        ),
                    )
                } else {
                    // The leading positional true is passed unchanged; a null paper becomes "" and
                    // a null attemptStartTime becomes 0L.
                    navController.navigate(
                        Screen.TestInstructionsScreen.passParams(
                            true,
                            schedule.studentTestId.toString(),
                            testState.value.testDetailsEntity.testId.toString(),
                            testState.value.testDetailsEntity.testName,
                            spentTime = schedule.spentTime,
                            scheduleId = schedule.scheduleId.toString(),
                            insertTime = schedule.insertTime,
                            endTime = schedule.endDate,
                            testCategoryName = testState.value.testDetailsEntity.testCategoryName,
                            totalMarks = schedule.totalMarks,
                            duration = schedule.duration,
                            paper = schedule.paper ?: "",
                            timeTaken = schedule.timeTaken,
                            attemptStartTimeInMilli = schedule.attemptStartTime ?: 0L,
                        ),
                    )
                }
            }
        }
    }
}
