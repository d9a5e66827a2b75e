// Stand-in for the compose calendar library (not served here): one day cell and the calendar's
// selection.
package io.github.taltevio.composecalendar.day

import java.time.LocalDate

class DayState<T>(val date: LocalDate, val selectionState: T)
