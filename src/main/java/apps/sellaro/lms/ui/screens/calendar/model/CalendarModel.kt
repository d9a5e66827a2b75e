package apps.sellaro.lms.ui.screens.calendar.model

/** One day of a calendar month; value is its day of the month as text. */
class CalendarDay(val value: String)

/** One month of a calendar year, with its days. monthNumber runs from 1 to 12. */
class CalendarMonth(val name: String, val year: String, val monthNumber: Int, val numDays: Int) {
    val days: List<CalendarDay> = (1..numDays).map { CalendarDay(it.toString()) }
}

/** A tapped day: the day of the month, its month and the year it was picked from. */
data class DaySelected(val day: Int, val month: CalendarMonth, val year: List<CalendarMonth>)

/** The day picked last in a calendar year; empty text until a day is picked. */
class DatesSelectedState(private val year: List<CalendarMonth>) {
    var selected: DaySelected? = null
        private set

    fun daySelected(newDate: DaySelected) {
        selected = newDate
    }

    override fun toString(): String =
        selected?.let { "${it.day} ${it.month.name} ${it.month.year}" } ?: ""
}
