/*
 * Click handler bound to one Calendar item. Invoking it asks the view model for that date's
 * schedules.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import java.util.Calendar

internal class DateOfWeekItemSelected(
    private val scheduleViewModel: ScheduleViewModel,
    private val item: Calendar
): () -> Unit {
    override fun invoke() {
        scheduleViewModel.onEvent(ScheduleEvent.GetSchedulesForDate(item))
    }
}
