package apps.sellaro.lms.ui.screens.calendar.model

/**
 * The day last selected in the months of year; toString is empty until a day is selected.
 */
class DatesSelectedState(private val year: List<CalendarMonth>) {
    var selected: DaySelected? = null
        private set

    fun daySelected(newDate: DaySelected) {
        if (year.contains(newDate.month)) selected = newDate
    }

    override fun toString(): String = selected?.toString() ?: ""
}
