/*
 * Shows a year of calendar months from the view model and, on each day tap, records the selection
 * in the view model before passing a text form of that date to the caller.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.Composable
import apps.sellaro.lms.ui.screens.calendar.Calendar
import apps.sellaro.lms.ui.screens.calendar.model.CalendarDay
import apps.sellaro.lms.ui.screens.calendar.model.CalendarMonth
import apps.sellaro.lms.ui.screens.calendar.model.DaySelected
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun CalendarScreen(
    onDaySlecte:(String)->Unit,
    model: CalendarViewModel = viewModel()
) {
    // Read once per composition and used both for the displayed months and for each DaySelected
    // built on a tap.
    val calendarYear = model.calendarYear
    CalendarContent(
        selectedDates = model.datesSelected.toString(),
        calendarYear = calendarYear,
    ) { day: CalendarDay, month: CalendarMonth ->
        model.onDaySelected(DaySelected(day.value.toInt(),month,calendarYear))
        // Runs after the view model records the selection; day 5 of month 3 yields "5 - 3 -
        // 2021", with the year written as fixed text.
        onDaySlecte.invoke("${day.value.toInt()} - ${month.monthNumber} -  2021")
    }
}

@Composable
private fun CalendarContent(
    selectedDates: String,
    calendarYear: List<CalendarMonth>,
    onDayClicked: (CalendarDay,CalendarMonth) -> Unit,
) {
    // Only the month list and the click handler reach the calendar, so taps travel back through
    // onDayClicked to the lambda given by CalendarScreen.
    Calendar(
        calendarYear = calendarYear,
        clickedDay = onDayClicked,
    )
}
