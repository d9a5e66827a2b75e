package apps.sellaro.lms.ui.screens.calendar.model

import java.time.DayOfWeek

/**
 * One month of the calendar: its days numbered 1..numDays, starting on startDayOfWeek.
 */
data class CalendarMonth(
    val name: String,
    val year: String,
    val numDays: Int,
    val monthNumber: Int,
    val startDayOfWeek: DayOfWeek
) {
    val days: List<CalendarDay> = (1..numDays).map { CalendarDay(it.toString()) }
}

/**
 * A day of a month; value is its number as text.
 */
data class CalendarDay(val value: String)
