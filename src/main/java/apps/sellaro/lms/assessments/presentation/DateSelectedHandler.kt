/*
 * Handles a picked date by writing it into several shared Compose states: a display string,
 * separate day, month and year strings, and the LocalDate itself. It also clears the date field's
 * selected flag.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

import java.time.LocalDate

import kotlin.jvm.internal.Ref

class DateSelectedHandler(
    private val dateTextString: Ref.ObjectRef<MutableState<String>>,
    private val dateTextFieldSelected: Ref.ObjectRef<MutableState<Boolean>>,
    private val selectedDate: Ref.ObjectRef<MutableState<String>>,
    private val selectedMonth: Ref.ObjectRef<MutableState<String>>,
    private val selectedYear: Ref.ObjectRef<MutableState<String>>,
    private val dateState: MutableState<LocalDate>,
) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        // The weekday and month print as their upper-case enum names, while the day and year are
        // unpadded numbers.
        dateTextString.element.value =
            "${date.dayOfWeek},${date.dayOfMonth} ${date.month},${date.year}"
        dateTextFieldSelected.element.value = false

        selectedDate.element.value = date.dayOfMonth.toString()
        // The month is stored as its number from 1 to 12, not as the name used in the display
        // text.
        selectedMonth.element.value = date.month.value.toString()
        selectedYear.element.value = date.year.toString()

        dateState.value = date
    }
}
