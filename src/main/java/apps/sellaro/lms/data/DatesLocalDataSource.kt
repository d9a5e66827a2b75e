/*
 * Builds the twelve calendar months of 2021 from java.time, each with its English full name, day
 * count and month number.
 */
package apps.sellaro.lms.data

import apps.sellaro.lms.ui.screens.calendar.model.CalendarMonth
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * The calendar months of 2021.
 */
class DatesLocalDataSource @Inject constructor() {

    /**
     * Each call builds a new list; month runs from 1 to 12, so February gets 28 days because 2021
     * is not a leap year.
     */
    fun getYear2021(): List<CalendarMonth> = (1..12).map { month ->
        val yearMonth = YearMonth.of(2021, month)
        CalendarMonth(
            name = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH),
            year = "2021",
            numDays = yearMonth.lengthOfMonth(),
            monthNumber = month
        )
    }
}
