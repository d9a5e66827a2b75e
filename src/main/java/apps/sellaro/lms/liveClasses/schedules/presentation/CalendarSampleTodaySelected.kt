/*
 * Handles choosing today. It reports today's date to the caller and requests schedules for the
 * current instant.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import java.time.LocalDate
import java.util.Calendar

@Suppress("NAME_SHADOWING")
internal class CalendarSampleTodaySelected(
    private val onDateSelected: (LocalDate) -> Unit,
    private val scheduleViewModel: ScheduleViewModel
) : ()-> Unit {
        override fun invoke() {
                // getInstance already holds the current date and time, so no fields are set.
                val calendar = Calendar.getInstance()
                val todaysDate = LocalDate.now()
                onDateSelected(todaysDate)
                scheduleViewModel.onEvent(ScheduleEvent.GetSchedulesForDate(calendar))
        }
}
