package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the live-class sheet: subject, class name, teacher and time, a close icon that hides the
 * sheet and stops the countdown, and the join button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventBottomSheetContent(
    selectedLiveClassScheduleData: ScheduleData,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    scheduleViewModel: ScheduleViewModel,
    subjectIcon: Int,
    openSheet: (BottomSheetScreen) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(subjectIcon),
                    contentDescription = "subject icon",
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = selectedLiveClassScheduleData.subject?.getOrNull(0)?.subjectName ?: "",
                    color = Color(0xFF556575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_bottom_drawer_close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = EventBottomSheetHideAction(coroutineScope, modalBottomSheetState, scheduleViewModel))
                    .padding(6.dp)
            )
        }
        Text(
            text = selectedLiveClassScheduleData.name ?: "",
            modifier = Modifier.padding(top = 12.dp),
            color = Color(0xFF1E2A36),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Text(
            text = selectedLiveClassScheduleData.teacherName ?: "",
            modifier = Modifier.padding(top = 4.dp),
            color = Color(0xFF556575),
            fontSize = 14.sp,
            fontFamily = appFontFamily
        )
        Text(
            text = listOfNotNull(
                selectedLiveClassScheduleData.startDate,
                selectedLiveClassScheduleData.classStartTime,
                selectedLiveClassScheduleData.classEndTime?.let { "- $it" }
            ).joinToString(" "),
            modifier = Modifier.padding(top = 4.dp),
            color = Color(0xFF556575),
            fontSize = 14.sp,
            fontFamily = appFontFamily
        )
        // The sheet opens only for classes that have not ended (completed and missed ones go to
        // feedback), so the join button is always shown here.
        AnimatedVisibility(visible = true) {
            ScheduleEventContent(
                scheduleViewModel,
                selectedLiveClassScheduleData,
                openSheet,
                modalBottomSheetState,
                coroutineScope
            )(this)
        }
    }
}
