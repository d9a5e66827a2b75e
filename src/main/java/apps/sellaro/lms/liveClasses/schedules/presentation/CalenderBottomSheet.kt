/*
 * Renders the content of a bottom sheet for choosing a date: a header row with a title and a close
 * icon, then a platform CalendarView hosted through AndroidView. The calendar opens on the date
 * held in the schedule view model. When the user picks a day, a new Calendar is built and sent to
 * the view model as a GetSchedulesForDate event, and only then does the caller's onDateSelect run.
 * Closing the sheet is left to the caller through onClose.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.widget.CalendarView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import java.util.Calendar

// Draws the calendar bottom sheet: its title row with a close button,
// and a calendar view that reports date selections to the schedule view model.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CalenderBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    scheduleViewModel: ScheduleViewModel,
    testViewModel: TestViewModel,
    onDateSelect: () -> Unit, onClose: () -> Unit
) {
    val bottomSheetScope = rememberCoroutineScope()
    val mContext = (LocalContext.current)
    // Only the two top corners are rounded (20dp), so the panel's flat bottom edge meets the
    // bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
            .background(Color(0xFFFCFCFC)),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween pushes the title to the left edge and the close button to the right edge.
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = "SELECT DATE",
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 21.sp
            )

            // The button only calls onClose and does not change the sheet state itself, so the
            // caller must hide the sheet.
            IconButton(
                onClick = {
                          onClose()
            },
                modifier = Modifier
                    .clip(CircleShape)
                    .size(24.dp)
            ) {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = null,
                    Modifier.size(24.dp)
                )
            }
        }

        Row(
            Modifier.padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The factory builds the CalendarView once. The update block runs after that and again
            // on later recompositions, each time resetting the shown date and replacing the single
            // date-change listener.
            AndroidView(
                factory = { context ->
                    CalendarView(context)
                },
                modifier = Modifier.wrapContentWidth(),
                update = { views ->
                    views.date =
                        (scheduleViewModel.selectedCalender.value as Calendar).timeInMillis
                    views.setOnDateChangeListener { mView, mYear, mMonth, mDay ->
                        val mCalendar = Calendar.getInstance()
                        // getInstance starts from the current moment, so set changes only year,
                        // month and day and keeps the current time of day. CalendarView months are
                        // zero-based, like Calendar's, so a March pick arrives as 2 and passes
                        // straight through.
                        mCalendar.set(mYear, mMonth, mDay)
                        // The view model gets the new date before onDateSelect runs, so the caller
                        // reacts after the schedule request is issued.
                        scheduleViewModel.onEvent(ScheduleEvent.GetSchedulesForDate(calendar = mCalendar))
                        onDateSelect()
                    }
                }
            )
        }
    }
}
