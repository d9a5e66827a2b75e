// Stand-in for the compose calendar library (not served here): the month a calendar shows.
package io.github.taltevio.composecalendar.header

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.YearMonth

@Stable
interface MonthState {
    var currentMonth: YearMonth
}

fun MonthState(initialMonth: YearMonth): MonthState = MonthStateImpl(initialMonth)

private class MonthStateImpl(initialMonth: YearMonth) : MonthState {
    override var currentMonth by mutableStateOf(initialMonth)
}
