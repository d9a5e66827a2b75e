/*
 * Hosts the schedule list in a LazyColumn whose scroll position comes from the supplied
 * LazyListState, handing all row building to ScheduleLazyContent. It holds no logic of its own:
 * every constructor value except the scroll state is forwarded unchanged, in the same order, to
 * ScheduleLazyContent. Because the content object is created inside invoke, a new one is built on
 * each recomposition and reads the current state values.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

import kotlinx.coroutines.CoroutineScope

@OptIn(
    ExperimentalMaterialApi::class
)
/**
 * Callers must pass the same MutableState instances their sheets observe, since the lazy content
 * writes eventBottomSheetTrue and selectedLiveClassData when it opens a pending class.
 */
class ScheduleScreenContent(
    val scrollBehavior: LazyListState, val scheduleState: ScheduleState,
    val scheduleViewModel: ScheduleViewModel,
    val eventBottomSheetTrue: MutableState<Boolean>,
    val testViewModel: TestViewModel,
    val backdropScaffoldState: BackdropScaffoldState,
    val testBottomSheet: MutableState<Boolean>,
    val scope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val context: Context,
    val selectedLiveClassData: MutableState<ScheduleData>,
    val openSheet: (BottomSheetScreen) -> Unit,
    val unusedChangedFlags: Int,
    val navController: NavHostController,
    val selectedTestData: MutableState<TestScheduleResponse>,
    val offlineTestSheet: MutableState<Boolean>,
    val suspiciousAttemptSheet: MutableState<Boolean>,
    val isTimeAutomatic: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passing scrollBehavior as the list state keeps the scroll position owned by the caller
        // across recompositions.
        LazyColumn(
            state = scrollBehavior,
        content = ScheduleLazyContent(
            scheduleState,
            scheduleViewModel,
            eventBottomSheetTrue,
            testViewModel,
            backdropScaffoldState,
            testBottomSheet,
            scope,
            modalBottomSheetState,
            context,
            selectedLiveClassData,
            openSheet,
            unusedChangedFlags,
            navController,
            selectedTestData,
            offlineTestSheet,
            suspiciousAttemptSheet,
            isTimeAutomatic
        )
        )
    }
}
