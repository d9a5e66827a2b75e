/*
 * Callable that flips the shared Boolean state each time it runs, so true becomes false and false
 * becomes true.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.runtime.MutableState

internal class DateFieldToggle constructor(private val dateTextFieldSelected:MutableState<Boolean>):()->Unit
{
    override fun invoke()
    {
        dateTextFieldSelected.value = !dateTextFieldSelected.value
    }
}
