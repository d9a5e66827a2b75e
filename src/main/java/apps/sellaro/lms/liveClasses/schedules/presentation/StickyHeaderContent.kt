/*
 * Item content for a lazy list header that draws MyScheduleDate with both view models and the
 * backdrop scaffold state, wiring its month click to a DismissSheetsAction built from the shared
 * sheet flags, scope and modal sheet state.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope

internal class StickyHeaderContent(
    private val scheduleViewModel: ScheduleViewModel,
    private val testViewModel: TestViewModel,
    private val backdropScaffoldState: BackdropScaffoldState,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    /**
     * BackdropScaffoldState is part of Material's experimental API, which the opt-in allows here.
     */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        MyScheduleDate(
            scheduleViewModel = scheduleViewModel,
            testViewModel = testViewModel,
            monthClick = (DismissSheetsAction(
                eventBottomSheetTrue,
                testBottomSheet,
                scope,
                modalBottomSheetState
            )),
            backdropScaffoldState = backdropScaffoldState
        );
        return

    }
}
