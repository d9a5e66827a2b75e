/*
 * Renders a date picker sheet: a title row with a close button above a single-selection calendar
 * that opens on the date held in the schedule view model. Picking a day stores it in local state
 * and passes it to the caller through onDateSelected. The month header callback instead reads the
 * view model's calendar again and reports that date. The caller owns the visible month through the
 * MonthState it passes in.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import io.github.taltevio.composecalendar.SelectableCalendar
import io.github.taltevio.composecalendar.header.MonthState
import io.github.taltevio.composecalendar.rememberSelectableCalendarState
import io.github.taltevio.composecalendar.selection.SelectionMode
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

// Date picker sheet: a title row with a close button above a single-selection calendar
// that starts on the view model's selected date.
@Composable
fun CalendarSample(
    scheduleViewModel: ScheduleViewModel,
    testViewModel: TestViewModel,
    dateSate: LocalDate,
    monthState: MonthState,
    onDateSelected: (LocalDate) -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // The selected calendar value is cast to Calendar, so any other type throws here. Its instant
    // is converted in the device's default zone, so the same instant can give a different day on
    // devices in different zones.
    val date: LocalDate =
        (scheduleViewModel.selectedCalender.value as Calendar).time.toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

    // remember keeps the first computed date across recompositions, so a later change in the view
    // model does not reset this state.
    val dateState: MutableState<LocalDate> =
        remember { mutableStateOf(date) }
    // initialSelection only seeds the calendar state when it is first remembered. Single mode
    // means each new pick replaces the previous one.
    val calendarState = rememberSelectableCalendarState(
        initialSelection = arrayListOf(dateState.value),
        initialSelectionMode = SelectionMode.Single,
        monthState = monthState
    )
    // The clip comes before the background, so the light fill follows the rounded top corners. The
    // scroll lets the content be reached when the sheet is shorter than the calendar.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .background(Color(0xFFFCFCFC)),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = "SELECT A DATE",
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 21.sp,
            )
            IconButton(
                onClick = { onClose() },
                modifier = Modifier
                    .clip(CircleShape)
                    .size(24.dp),
            ) {
                Icon(Icons.Rounded.Cancel, "contentDescription")
            }
        }
        // Days from neighbouring months are hidden, and the empty daysOfWeekHeader lambda removes
        // the weekday row.
        SelectableCalendar(
            showAdjacentMonths = false, calendarState = calendarState, dayContent = {
                DayContent(
                    state = it,
                    { selectedDate ->
                        dateState.value = selectedDate
                        // The local state is updated before the caller is told, so a recomposition
                        // caused by the callback already sees the new selection.
                        onDateSelected(selectedDate)
                    }
                )
            },
            monthHeader = {
                MonthHeader(
                    scheduleViewModel,
                    it,
                    {
                        // This reads the view model's calendar at the moment the callback runs,
                        // not the value captured when the sheet opened. It therefore reports
                        // whatever date the view model holds at that moment, converted in the
                        // default zone.
                        onDateSelected(
                            (scheduleViewModel.selectedCalender.value as Calendar).time.toInstant()
                                .atZone(ZoneId.systemDefault())
                                .toLocalDate()
                        )
                    },
                )
            },
            daysOfWeekHeader = { }
        )
    }
}
