/*
 * Presents a single-selection month calendar inside a rounded sheet, with a header built here. The
 * picked date is held in a remembered state seeded from dateState; that state seeds the calendar's
 * initial selection. It is also handed, with onDateSelected, to SelectDateAction, which every
 * DayContent cell uses when tapped. The header's arrows change the current month of the shared
 * month state. The back icon and "Today" only wrap the caller's callbacks.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.liveClasses.schedules.presentation.DayContent
import apps.sellaro.lms.liveClasses.schedules.presentation.WeekHeader
import apps.sellaro.lms.ui.theme.appFontFamily
import io.github.taltevio.composecalendar.SelectableCalendar
import io.github.taltevio.composecalendar.header.MonthState
import io.github.taltevio.composecalendar.rememberSelectableCalendarState
import io.github.taltevio.composecalendar.selection.SelectionMode
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * Date picker sheet of the library, notices and homework filters: a single-selection calendar that
 * starts on dateState and shows the month in monthState. Picking a day stores it and reports it
 * (SelectDateAction); the header's back icon and "Today" hand on to their callbacks, and its
 * arrows step the shown month.
 */
@Composable
fun SelectableCalendarSample(
    dateState: LocalDate,
    monthState: MonthState,
    onDateSelected: (LocalDate) -> Unit,
    onMonthHeaderBackClick: () -> Unit,
    onTodayClick: () -> Unit,
    showAdjacentMonths: Boolean = true
) {
    // The holder lets the same state object be captured by SelectDateAction below.
    val date = Ref.ObjectRef<MutableState<LocalDate>>()
    // remember keeps the first dateState it sees. A different dateState passed in later does not
    // replace it while this call stays in composition.
    date.element = remember { mutableStateOf(dateState) }
    // initialSelection is read only when the state is first created, and single mode allows one
    // selected day. monthState is the caller's object, so month changes made here are visible to
    // the caller too.
    val calendarState = rememberSelectableCalendarState(
        initialSelection = arrayListOf(date.element.value),
        initialSelectionMode = SelectionMode.Single,
        monthState = monthState
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color(0xFFFCFCFC))
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // showAdjacentMonths set to false hides the days of neighbouring months in the grid. The
        // library sheet passes false, while the default is true.
        SelectableCalendar(
            showAdjacentMonths = showAdjacentMonths,
            calendarState = calendarState,
            dayContent = { DayContent(it, SelectDateAction(date, onDateSelected)) },
            monthHeader = { state ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The back icon hands over to onMonthHeaderBackClick through
                    // MonthHeaderBackAction.
                    IconButton(onClick = MonthHeaderBackAction(onMonthHeaderBackClick)) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                    // YearMonth arithmetic crosses year boundaries, so stepping back from January
                    // lands on December of the previous year.
                    IconButton(
                        onClick = { state.currentMonth = state.currentMonth.minusMonths(1) },
                        content = ComposableSingletonsMyLibraryScreenKt.libraryPreviousMonthIcon
                    )
                    // month.name is the enum's upper-case English name, e.g. MARCH, followed by
                    // the year.
                    Text(
                        text = "${state.currentMonth.month.name} ${state.currentMonth.year}",
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // Same as the previous-month arrow, but steps forward, so December moves on to
                    // January of the next year.
                    IconButton(
                        onClick = { state.currentMonth = state.currentMonth.plusMonths(1) },
                        content = ComposableSingletonsMyLibraryScreenKt.libraryNextMonthIcon
                    )
                    // "Today" only calls onTodayClick. It does not change the shown month or the
                    // calendar's selection here.
                    Text(
                        text = "Today",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable(onClick = MonthHeaderTodayAction(onTodayClick)),
                        color = Color(0xFF368ACA),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                }
            },
            daysOfWeekHeader = { WeekHeader(it) }
        )
    }
}
