/*
 * Formats a date as its ISO-8601 year-month-day text, for use as a label.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import java.time.LocalDate

class LocalDateLabel : Function1<LocalDate, CharSequence> {
    override fun invoke(labelDate: LocalDate): CharSequence {
        return labelDate.toString()
    }
}
