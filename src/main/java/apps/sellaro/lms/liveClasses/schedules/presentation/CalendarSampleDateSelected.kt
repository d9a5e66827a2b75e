/*
 * Handles a tap on a calendar date. It stores the date in the shared state, notifies the caller,
 * then asks the view model for that day's schedules.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.util.Calendar
import kotlin.jvm.internal.Ref

@Suppress("NAME_SHADOWING")
internal class CalendarSampleDateSelected(
    private val date: Ref.ObjectRef<MutableState<LocalDate>>,
    private val onDateSelected: (LocalDate) -> Unit,
    private val scheduleViewModel: ScheduleViewModel
): (LocalDate) -> Unit{
    override fun invoke(tappedCalendarDate: LocalDate) {
        date.element.value = tappedCalendarDate
        onDateSelected(tappedCalendarDate)
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so March (monthValue 3) becomes 2. The time of day stays
        // at the current time.
        calendar.set(tappedCalendarDate.year, tappedCalendarDate.monthValue - 1, tappedCalendarDate.dayOfMonth)
        scheduleViewModel.onEvent(ScheduleEvent.GetSchedulesForDate(calendar))
    }
}
