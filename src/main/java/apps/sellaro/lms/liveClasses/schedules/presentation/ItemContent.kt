/*
 * Renders one row of the schedule list, picked by index from a shared item list, as either a live
 * class row or a test schedule row framed by dividers. It holds the caller's sheet-visibility
 * flags and selection states and passes them into click handlers. A click inside a row therefore
 * writes those shared states, and the caller's screen decides which bottom sheet to show.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

import android.content.Context

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ItemContent(
    private val items: List<Any?>,
    private val scheduleViewModel: ScheduleViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val testViewModel: TestViewModel,
    private val navController: NavHostController,
    private val selectedTestDataDelegate: MutableState<TestScheduleResponse>,
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val isTimeAutomaticDelegate: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val selectedLiveClassDataDelegate: MutableState<ScheduleData>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Every element must be a LiveClassesAndTestsResponse. A null or other element makes the
        // cast throw ClassCastException, and an index outside the list throws
        // IndexOutOfBoundsException.
        val item = items[index] as LiveClassesAndTestsResponse
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFDEEAF6),
            thickness = 1.dp
        )
        // Only the exact, case-sensitive type "LIVE CLASS" picks the live class row. Every other
        // type value is rendered as tests from testsData.
        if (item.type.equals("LIVE CLASS")) {
            // A fresh LiveClassClickHandler is built on each recomposition and bound to this row's
            // item, so a click knows which class was tapped.
            LiveClasses(
                scheduleViewModel,
                item.data,
                LiveClassClickHandler(
                    eventBottomSheetTrue, item, scope,
                    context, scheduleViewModel,
                    modalBottomSheetState, selectedLiveClassDataDelegate
                ),
                openSheet
            )
        } else {
            val testsData = item.testsData
            // Unlike the handlers below, this one is not remembered and is rebuilt on each
            // recomposition.
            val scheduleTestSheetHandler = TestClickAction(
                scheduleViewModel, context, eventBottomSheetTrue,
                testBottomSheet, offlineTestSheet, suspiciousAttemptSheet, selectedTestDataDelegate
            )
            // remember keys on the state holder objects, not on their values. The handler is
            // reused across recompositions and rebuilt only when the caller passes different
            // MutableState instances.
            val scheduleTestSelectedSheetHandler = remember(
                selectedTestDataDelegate, offlineTestSheet,
                eventBottomSheetTrue, testBottomSheet, suspiciousAttemptSheet
            ) { TestSelectedSheetHandler(offlineTestSheet, eventBottomSheetTrue, testBottomSheet, suspiciousAttemptSheet, selectedTestDataDelegate) }
            val setTimeAutomaticFalse = remember(isTimeAutomaticDelegate) { SetTimeAutomaticFalse(isTimeAutomaticDelegate) }
            // Built with the same arguments as scheduleTestSelectedSheetHandler, so the retry
            // option also stores the chosen test and leaves only the suspicious attempt flag true.
            val setTestRetryOption = remember(
                selectedTestDataDelegate, offlineTestSheet, eventBottomSheetTrue,
                testBottomSheet, suspiciousAttemptSheet
            ) { TestSelectedSheetHandler(offlineTestSheet, eventBottomSheetTrue, testBottomSheet, suspiciousAttemptSheet, selectedTestDataDelegate) }
            TestSchedules(scheduleViewModel, modalBottomSheetState, testViewModel, testsData, navController, openSheet, scheduleTestSheetHandler, scheduleTestSelectedSheetHandler, setTimeAutomaticFalse, setTestRetryOption)
        }
        // Closing divider. Together with the one at the top, two consecutive rows show two
        // adjacent lines between them.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFDEEAF6),
            thickness = 1.dp
        )
    }
}
