/*
 * Resets the picker date to today and builds the display string in the same format as the
 * picked-date handler. It then flips the date field's open state rather than setting it.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class TodayDateAction(
    private val dateState: MutableState<LocalDate>,
    private val dateTextString: MutableState<String>,
    private val dateTextFieldSelected: MutableState<Boolean>,
)
    : () -> Unit
{
    override fun invoke() {
        val date= LocalDate.now()
        dateState.value =date
        dateTextString.value = "${date.dayOfWeek},${date.dayOfMonth} ${date.month},${date.year}"
        dateTextFieldSelected.value = !dateTextFieldSelected.value
    }
}
