// Stand-in for the compose calendar library (not served here): the selected days, under a mode that
// can change. Single keeps the last tapped day, Multiple toggles days, Period spans from the first
// tapped day to the second, None selects nothing.
package io.github.taltevio.composecalendar.selection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.LocalDate

@Stable
class DynamicSelectionState(selection: List<LocalDate>, selectionMode: SelectionMode) {
    private var mode by mutableStateOf(selectionMode)

    var selection: List<LocalDate> by mutableStateOf(selection)
        private set

    /** Changing the mode keeps what the new mode can hold of the selection. */
    var selectionMode: SelectionMode
        get() = mode
        set(value) {
            mode = value
            selection = when (value) {
                SelectionMode.None -> emptyList()
                SelectionMode.Single, SelectionMode.Period -> selection.take(1)
                SelectionMode.Multiple -> selection
            }
        }

    fun isDateSelected(date: LocalDate): Boolean = date in selection

    fun onDateSelected(date: LocalDate) {
        selection = when (mode) {
            SelectionMode.None -> emptyList()
            SelectionMode.Single -> listOf(date)
            SelectionMode.Multiple -> if (date in selection) selection - date else selection + date
            SelectionMode.Period -> {
                val start = selection.firstOrNull()
                if (start == null || selection.size > 1) listOf(date)
                else generateSequence(minOf(start, date)) { it.plusDays(1) }.takeWhile { it <= maxOf(start, date) }.toList()
            }
        }
    }
}
