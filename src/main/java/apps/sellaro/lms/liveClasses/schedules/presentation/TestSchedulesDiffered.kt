/*
 * Forwards the chosen date, month and year unchanged to the ViewModel's
 * getTestScheduleForSelectedDate.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

private suspend fun testSchedulesDiffered(
    model: ScheduleViewModel,
    dateSelected: Int,
    monthSelected: Int,
    yearSelected: Int,
) {
    model.getTestScheduleForSelectedDate(
        dateSelected, monthSelected, yearSelected
    )
}
