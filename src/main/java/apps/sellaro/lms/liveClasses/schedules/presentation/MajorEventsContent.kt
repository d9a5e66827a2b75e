/*
 * Composable content for the major-events row: while the schedule state reports loading it shows a
 * progress indicator in a 150dp-tall column, otherwise it renders majorEventsList as a horizontal
 * lazy row whose items are built by ScheduleListContent. The sheet flags, selections, view models
 * and callbacks it holds are not read here but forwarded to ScheduleListContent, so item clicks
 * can change state owned by the caller.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.CoroutineScope

internal class MajorEventsContent(
    private val scheduleState: ScheduleState,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scheduleViewModel: ScheduleViewModel,
    private val scope: CoroutineScope,
    private val unusedChangedFlags: Int,
    private val testViewModel: TestViewModel,
    private val navController: NavHostController,
    private val selectedTestData: MutableState<TestScheduleResponse>,
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val isTimeAutomatic: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val selectedLiveClassData: MutableState<ScheduleData>,
    private val context: Context,
    private val slearn: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val majorEventsList = scheduleState.majorEventsList
        // Loading wins: even when majorEventsList already holds items, only the indicator shows
        // while isMajorEventsLoading is true.
        if (scheduleState.isMajorEventsLoading) {
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(150.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CenterCircularProgressIndicator()
            };
            return

        }
        // padding comes before background, so the 16dp vertical padding stays outside the white
        // fill, while contentPadding adds 8dp inside each horizontal end of the row.
        LazyRow(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp).background(color = Color.White),
            contentPadding = PaddingValues(vertical = 0.dp, horizontal = 8.dp),
            content = ScheduleListContent(
                majorEventsList,
                openSheet,
                modalBottomSheetState,
                scheduleViewModel,
                scope,
                testViewModel,
                navController,
                selectedTestData,
                offlineTestSheet,
                eventBottomSheetTrue,
                testBottomSheet,
                isTimeAutomatic,
                suspiciousAttemptSheet,
                selectedLiveClassData,
                context,
                slearn
            )
        );
        return
    }
}
