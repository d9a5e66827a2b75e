/*
 * A click handler that starts hiding the bottom sheet and opens the question-wise analysis screen.
 * It passes the schedule's studentTestId as text and the test name from testState.value, read at
 * click time.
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

private class PypTestAnalysisAction(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val schedule: ScheduleTestEntity,
    private val testState: MutableState<TestData>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Launched rather than awaited, so navigation is not delayed by the hide animation.
        scope.launch { modalBottomSheetState.hide() }
        navController.navigate(
            Screen.TestQuestionWiseAnalysisScreen.passParams(
                schedule.studentTestId.toString(),
                testState.value.testDetailsEntity.testName,
            ),
        )
    }
}
