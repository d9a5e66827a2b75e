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
import apps.sellaro.lms.R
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
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = subjectIcon),
                contentDescription = "Subject Icon",
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = selectedLiveClassScheduleData.name ?: "",
                modifier = Modifier.weight(1f),
                color = Color(0xFF1E2A36),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        onClick = EventBottomSheetHideAction(
                            coroutineScope,
                            modalBottomSheetState,
                            scheduleViewModel
                        )
                    ),
                tint = Color(0xFF263643)
            )
        }
        Text(
            text = selectedLiveClassScheduleData.teacherName ?: "",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
        Text(
            text = "${selectedLiveClassScheduleData.classStartTime ?: ""} | ${selectedLiveClassScheduleData.startDate ?: ""} | ${selectedLiveClassScheduleData.duration ?: 0} mins",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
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
            TimerButtonContent(scheduleViewModel)(this)
        }
    }
}
