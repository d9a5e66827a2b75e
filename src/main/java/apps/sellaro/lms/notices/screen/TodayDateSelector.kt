/*
 * Sets the shared date state to today and writes its text in the same DAY,d MONTH,year form that
 * the picked-date handler uses.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.runtime.MutableState

import java.time.LocalDate

internal class TodayDateSelector constructor(private val dateTextFieldSelected:MutableState<Boolean>, private val dateState: MutableState<LocalDate>, private val dateTextString: MutableState<String>):()->Unit
{
    override fun invoke()
    {
        dateTextFieldSelected.value = true
        val date = LocalDate.now()
        dateState.value = date
        dateTextString.value = "${date.dayOfWeek}," + date.dayOfMonth + " " + date.month + "," + date.year
        // Toggling right after setting the flag to true always leaves it false.
        dateTextFieldSelected.value = !dateTextFieldSelected.value
    }
}
