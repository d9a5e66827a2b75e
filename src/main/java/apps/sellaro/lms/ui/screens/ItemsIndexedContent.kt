/*
 * Renders one row of the schedule list as a bordered card and uses the schedule's flags to set how
 * faded the row is and whether it responds to clicks. Everything else it holds is handed unchanged
 * to TestCardContent, which draws the card body: navigation, sheet callbacks, view models, the
 * coroutine scope and the shared download flag.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.data.KeyAvailableState
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ViewSolution

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

/**
 * ItemsIndexedContent
 *
 * Item content of the schedule list: a bordered card per scheduled test.
 */
internal class ItemsIndexedContent(
    private val items: List<ScheduleTestEntity>,
    private val keyAvailableState: KeyAvailableState,
    private val closeSheet: () -> Unit,
    private val navController: NavHostController,
    private val testDataState: MutableState<TestData?>,
    private val viewSolution: MutableState<List<ViewSolution>>,
    private val testViewModel: TestViewModel,
    private val countTimeViewModel: CountTimeViewModel,
    private val coroutineScope: CoroutineScope,
    private val isStudentTestDownloaded: Ref.BooleanRef,
    private val openSheet: (BottomSheetScreen) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in items, otherwise the lookup throws.
        val item = items[index]
        val status = item.evaluationStatus
        // Only an evaluationStatus of exactly COMPLETED counts as completed; any other value does
        // not.
        val isCompleted = status == "COMPLETED"
        // Completed schedules that are not yet evaluated are shown disabled
        val alpha = if (item.scheduleCompleted) {
            if (isCompleted) ContentAlpha.high else ContentAlpha.disabled
        } else ContentAlpha.high
        // clickEnable follows the same rule as alpha. An unfinished schedule is clickable at full
        // alpha, and a finished one is clickable only when its status is COMPLETED. For example,
        // scheduleCompleted true with status PENDING gives disabled alpha and no clicks.
        val clickEnable = !item.scheduleCompleted || isCompleted
        Card(
            modifier = Modifier
                .padding(24.dp, 16.dp, 24.dp, 16.dp)
                .border(width = 1.dp, color = Color(0xFFF5F9FE), shape = RoundedCornerShape(10.dp))
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFF5F9FE),
            elevation = 0.dp
        ) {
            // Arguments are passed by position, so their order must match the TestCardContent
            // parameter list.
            TestCardContent(
                alpha,
                item,
                keyAvailableState,
                isCompleted,
                clickEnable,
                closeSheet,
                navController,
                testDataState,
                viewSolution,
                testViewModel,
                countTimeViewModel,
                coroutineScope,
                isStudentTestDownloaded,
                openSheet
            )
        }
    }
}
