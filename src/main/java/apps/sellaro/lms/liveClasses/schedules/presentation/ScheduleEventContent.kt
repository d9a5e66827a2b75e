/*
 * Builds the join section for a selected live-class schedule: a column holding one outlined join
 * button whose label is animated by OutlinedButtonContent. ScheduleViewModel drives it all.
 * isTimerRunning picks the colours and label, timer enables the button, and isFromDeeplink starts
 * one join without a click. The automatic path and the button click both get the same context,
 * schedule data, sheet opener, sheet state and coroutine scope.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.ui.screens.BottomSheetScreen

import kotlinx.coroutines.CoroutineScope

internal class ScheduleEventContent(
    private val scheduleViewModel: ScheduleViewModel,
    private val selectedLiveClassScheduleData: ScheduleData,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The context is read once here so that the deep-link join and the click action
            // receive the same instance.
            val context = LocalContext.current
            // A deep-link arrival joins at once during composition, but only when the countdown is
            // not running.
            if (scheduleViewModel.isFromDeeplink.value && !scheduleViewModel.isTimerRunning.value) {
                // The flag is cleared before navigating so that later recompositions skip this
                // branch. Otherwise the join would run again on each recomposition while the flag
                // stayed true.
                scheduleViewModel.isFromDeeplink.value = false
                navigateToZoomJoinClass(
                    scheduleViewModel = scheduleViewModel,
                    context,
                    selectedLiveClassScheduleData,
                    openSheet,
                    modalBottomSheetState,
                    this@ScheduleEventContent.scope,
                )
            }
            // onClick gets an EventBottomSheetJoinAction built with the same arguments as the
            // deep-link path. The button is enabled only when timer is exactly 0L, so even 1 ms
            // left keeps it disabled. outlinedButtonColors takes the background first and the
            // content colour second. That gives a light background with dark text while running
            // and the reverse otherwise.
            OutlinedButton(
                onClick =
                    EventBottomSheetJoinAction(
                        scheduleViewModel = scheduleViewModel,
                        context,
                        selectedLiveClassScheduleData,
                        openSheet,
                        modalBottomSheetState,
                        this@ScheduleEventContent.scope,
                    ),
                modifier =
                    Modifier
                        .padding(start = 62.dp, end = 62.dp)
                        .fillMaxWidth()
                        .height(37.dp),
                enabled = scheduleViewModel.timer.value == 0L,
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, Color(0xFF263643)),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        if (scheduleViewModel.isTimerRunning.value) Color(0xFFFCFCFC) else Color(0xFF1E2A36),
                        if (scheduleViewModel.isTimerRunning.value) {
                            Color(0xFF1E2A36)
                        } else {
                            Color(0xFFFCFCFC)
                        },
                    ),
                content = { OutlinedButtonContent(scheduleViewModel)(this) },
            )
        }
    }
}
