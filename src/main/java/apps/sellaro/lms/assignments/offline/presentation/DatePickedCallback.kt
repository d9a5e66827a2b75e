/*
 * Stores a date chosen in the picker into the filter's shared state and closes the date field. It
 * saves a display string, separate day, month and year strings, and the date itself.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class DatePickedCallback(
    private val dateTextString: MutableState<String>,
    private val dateTextFieldSelected: MutableState<Boolean>,
    private val selectedDate: MutableState<String>,
    private val selectedMonth: MutableState<String>,
    private val selectedYear: MutableState<String>,
    private val dateState: MutableState<LocalDate>
) : (LocalDate) -> Unit
{
    override fun invoke(pickedDate: LocalDate) {
        dateTextString.value = "${pickedDate.dayOfWeek},${pickedDate.dayOfMonth} ${pickedDate.month},${pickedDate.year}"
        dateTextFieldSelected.value = false
        selectedDate.value = pickedDate.dayOfMonth.toString()
        // The month is stored as its number, so March gives "3", while the display text uses the
        // month's enum name.
        selectedMonth.value = pickedDate.month.value.toString()
        selectedYear.value = pickedDate.year.toString()
        dateState.value = pickedDate
    }
}
