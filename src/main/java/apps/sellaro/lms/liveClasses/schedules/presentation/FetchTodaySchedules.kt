/*
 * A zero-argument callback that asks the schedule view model for the schedules of the date current
 * when it runs.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import java.util.Calendar

class FetchTodaySchedules(
    private val scheduleViewModel: ScheduleViewModel,
) : () -> Unit {
    override fun invoke() {
        scheduleViewModel.onEvent(ScheduleEvent.GetSchedulesForDate(Calendar.getInstance()))

    }
}
