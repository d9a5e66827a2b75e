/*
 * Fills the live-class bottom sheet by handing LiveClassDetails the selected schedule entry, its
 * subject icon and a hide action, and by supplying the join button as its trailing content. The
 * button's state is read from ScheduleViewModel's timer and isTimerRunning during composition, so
 * changes to those states recompose it. The sheet state and coroutine scope are passed down so
 * that both actions can close the sheet.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.landingPage.presentation.LiveClassDetails
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the live-class sheet: subject icon, class name and a close icon, the teacher and the
 * class time, and the join button. The close icon hides the sheet and resets the timer
 * (EventBottomSheetHideAction); the button joins through JoinNowAction and can be tapped only once
 * the countdown to the class start has run out.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventBottomSheetContent(
    selectedLiveClassScheduleData: ScheduleData,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    scheduleViewModel: ScheduleViewModel,
    subjectIcon: Int,
    openSheet: (BottomSheetScreen) -> Unit,
) {
    // Read during composition because CompositionLocals cannot be read inside a click handler;
    // JoinNowAction receives the context up front.
    val context = LocalContext.current
    // The trailing lambda passes the join button to LiveClassDetails as its last argument.
    LiveClassDetails(
        selectedLiveClassScheduleData,
        subjectIcon,
        EventBottomSheetHideAction(
            coroutineScope,
            modalBottomSheetState,
            scheduleViewModel
        )
    ) {
        // Enabled only when the timer reads exactly 0L, so any remaining value, such as 45000,
        // keeps it disabled. Its colours follow isTimerRunning instead: light with dark text while
        // the timer runs, and dark with light text otherwise.
        OutlinedButton(
            onClick = JoinNowAction(
                scheduleViewModel,
                coroutineScope,
                modalBottomSheetState,
                context,
                selectedLiveClassScheduleData,
                openSheet
            ),
            modifier = Modifier
                .padding(horizontal = 46.dp)
                .fillMaxWidth()
                .height(37.dp),
            enabled = scheduleViewModel.timer.value == 0L,
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, Color(0xFF263643)),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = if (scheduleViewModel.isTimerRunning.value) Color(0xFFFCFCFC) else Color(0xFF1E2A36),
                contentColor = if (scheduleViewModel.isTimerRunning.value) Color(0xFF1E2A36) else Color(0xFFFCFCFC)
            )
        ) {
            // TimerButtonContent returns a RowScope content function, which is called with the
            // button's own RowScope so its children are laid out in the button's row.
            TimerButtonContent(scheduleViewModel)(this)
        }
    }
}
