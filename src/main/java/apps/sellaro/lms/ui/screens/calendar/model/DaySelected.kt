package apps.sellaro.lms.ui.screens.calendar.model

/**
 * A tapped day: its number, its month and the months of the year it was picked from.
 */
data class DaySelected(val day: Int, val month: CalendarMonth, val year: List<CalendarMonth>) {
    override fun toString(): String = "$day ${month.name} ${month.year}"
}
