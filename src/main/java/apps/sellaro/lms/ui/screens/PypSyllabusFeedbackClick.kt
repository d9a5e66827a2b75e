/*
 * A click handler that closes the schedule bottom sheet and opens the feedback screen for one
 * scheduled test. Student test, schedule and test ids come from the schedule entity, while the
 * test name and category come from the test held in testData.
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

class PypSyllabusFeedbackClick(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val schedule: ScheduleTestEntity,
    private val testData: MutableState<TestData?>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The hide is launched and not awaited, so the navigation below starts while the sheet may
        // still be animating closed.
        scope.launch {
            hideSheetFromSchedule(
                modalBottomSheetState = modalBottomSheetState,
            )
        }
        // testData.value must be non-null here; otherwise !! throws after the hide has already
        // been launched. A null category name is sent as an empty string.
        navController.navigate(
            Screen.FeedbackTestScreen
                .passParams(
                    schedule.studentTestId.toString(),
                    testData.value!!.testDetailsEntity.testName,
                    schedule.scheduleId.toString(),
                    schedule.testId.toString(),
                    "",
                    false,
                    testCategoryName =
                    testData.value!!.testDetailsEntity.testCategoryName ?: "",
                )
        )
    }
}
