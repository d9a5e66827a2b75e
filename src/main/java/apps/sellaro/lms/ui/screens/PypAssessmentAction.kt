/*
 * A click handler for a test card. Invoking it starts hiding the bottom sheet and picks one of
 * three navigation routes. The route depends first on isFromBrowse and then on the schedule's
 * attemptCount. Each argument is read from the one schedule given at construction and from
 * testState.value as it stands at the moment of the click, not when the object was built.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handle navigation for test cards
 * */
private class PypAssessmentAction(
    private val scope: CoroutineScope,
    private val isFromBrowse: Boolean,
    private val navController: NavController,
    private val testState: MutableState<TestData>,
    private val schedule: ScheduleTestEntity,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * Runs once per click, for example when passed as an onClick lambda, since the class itself is
     * a () -> Unit.
     */
    override fun invoke() {
        // hide() is a suspend call, so it is launched in the scope and not awaited; navigate below
        // runs before the sheet has finished hiding.
        scope.launch { modalBottomSheetState.hide() }
        // The browse route passes only ids, the test name and the category name, with no timing or
        // marks fields.
        if (isFromBrowse) {
            navController.navigate(
                Screen.BrowseOnlineAssessment.passParams(
                    studentTestId = schedule.studentTestId.toString(),
                    testId = testState.value.testDetailsEntity.testId.toString(),
                    testName = testState.value.testDetailsEntity.testName,
                    scheduleId = schedule.scheduleId.toString(),
                    testCategoryName = testState.value.testDetailsEntity.testCategoryName,
                ),
            )
        } else {
            // Any attempt count above zero, for example 1, goes straight to the online assessment
            // screen. A count of 0 goes to the instructions screen first.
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
                // Takes the same fields as the branch above plus insertTime; a null paper is sent
                // as "" and a null attemptStartTime as 0L.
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
