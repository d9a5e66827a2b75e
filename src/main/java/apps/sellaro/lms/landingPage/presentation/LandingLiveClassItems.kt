/*
 * Lays out live-class details and places them in two containers: a standalone card for a single
 * class and a modal sheet body. LiveClassDetails draws the shared header and text and takes a slot
 * for the action. Each caller supplies its own close handler and join content. The card's button
 * reads ScheduleViewModel's timer and isTimerRunning state, so it recomposes with new enabled
 * state and colours as that state changes.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope

/**
 * A live-class card or sheet: subject icon, class name and a close icon, then the teacher and the
 * start time, date and length, then the caller's join action. The landing items and the home and
 * schedule event sheet (EventBottomSheetContent) draw their class through it.
 */
@Composable
internal fun LiveClassDetails(
    data: ScheduleData,
    subjectIcon: Int,
    onClose: () -> Unit,
    action: @Composable ColumnScope.() -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp)
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // subjectIcon must be a drawable resource id, because painterResource loads it directly.
        Image(
            painter = painterResource(id = subjectIcon),
            contentDescription = "Subject Icon",
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the name whatever width is left after the 24dp icon, the 8dp spacer and
        // the close icon. This pushes the close icon to the row's end, and a long name wraps
        // instead of displacing it.
        Text(
            text = data.name ?: "",
            modifier = Modifier.weight(1f),
            color = Color(0xFF1E2A36),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        // clickable follows size, so the tap target is just the 24dp icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onClose),
            tint = Color(0xFF263643)
        )
    }
    // A null teacher name still occupies a slot in the column, so the 12dp spacedBy gaps stay in
    // place.
    Text(
        text = data.teacherName ?: "",
        color = Color(0xFF263643),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily
    )
    // Each part has its own fallback. For example, a null duration prints as "0 mins", and the " |
    // " separators always appear.
    Text(
        text = "${data.classStartTime ?: ""} | ${data.startDate ?: ""} | ${data.duration ?: 0} mins",
        color = Color(0xFF263643),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily
    )
    // action runs in this ColumnScope, so it sits below the time line after another 12dp gap and
    // can use Column modifiers.
    action()
}

/**
 * The only class of the day, shown on its own. Close goes Home (HomeNavigationLauncher); the
 * button reports the class to onItemClick and joins it after the payment check (ScheduleItemClick),
 * and can be tapped once the countdown to the start has run out.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun singleLiveClassItem(
    selectedLiveClassScheduleData: ScheduleData,
    coroutineScope: CoroutineScope,
    navController: NavController,
    subjectIcon: Int,
    scheduleViewModel: ScheduleViewModel,
    onItemClick: (ScheduleData) -> Unit,
    landingScreenViewModel: LandingScreenViewModel
) {
    // The close handler and the click handler are built anew on each recomposition, because
    // neither is remembered.
    LiveClassDetails(
        selectedLiveClassScheduleData,
        subjectIcon,
        HomeNavigationLauncher(coroutineScope, navController)
    ) {
        // Enabled state and colours read two separate flags. The button is enabled only while
        // timer.value equals 0L. While isTimerRunning is true it shows a light background with
        // dark text; otherwise it shows dark with light text. A stopped timer with a nonzero value
        // therefore looks dark but stays disabled.
        OutlinedButton(
            onClick = ScheduleItemClick(onItemClick, selectedLiveClassScheduleData, landingScreenViewModel),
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
            // LiveClassButtonContent is built from the view model, and with calls its Content()
            // with that instance as the receiver.
            with(LiveClassButtonContent(scheduleViewModel)) { Content() }
        }
    }
}

/**
 * Body of the live-class sheet. Close hides the sheet and resets the timer
 * (LiveClassSheetDismiss); the join button is LiveClassBottomSheetContent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun liveClassBottomSheetContent(
    selectedLiveClassScheduleData: ScheduleData,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    scheduleViewModel: ScheduleViewModel,
    subjectIcon: Int,
    landingScreenViewModel: LandingScreenViewModel
) {
    // Unlike the card, this body has no timer-driven button of its own; the whole action slot is
    // filled by LiveClassBottomSheetContent.
    LiveClassDetails(
        selectedLiveClassScheduleData,
        subjectIcon,
        LiveClassSheetDismiss(coroutineScope, modalBottomSheetState, scheduleViewModel)
    ) {
        // visible is the constant true, so the initial state already equals the target and no
        // enter or exit animation plays. The block supplies the AnimatedVisibilityScope receiver
        // that the content below needs.
        AnimatedVisibility(visible = true) {
            // LiveClassBottomSheetContent(...) yields a function object, which is then invoked
            // with this AnimatedVisibilityScope.
            LiveClassBottomSheetContent(scheduleViewModel, landingScreenViewModel)(this)
        }
    }
}
