/*
 * Handles a picked date. It first updates the shared display text, the selection flag and the day,
 * month and year string states. Then, in a coroutine, it hides the bottom sheet and scrolls the
 * list to the index the view model returns for that date.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.notices.representation.NoticesViewModel

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
internal class DateSelectedHandler constructor(private val dateTextString:MutableState<String>, private val dateTextFieldSelected:MutableState<Boolean>,private val selectedDate:MutableState<String>,private val selectedMonth:MutableState<String>,private val selectedYear:MutableState<String>,private val dateState:MutableState<LocalDate>,private val scope : CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState, private val lazyListState: LazyListState, private val noticesViewModel: NoticesViewModel):(LocalDate)->Unit
{
    override fun invoke(it:LocalDate)
    {
        // Uses the enum names, so 5 March 2024 becomes TUESDAY,5 MARCH,2024.
        dateTextString.value = "${it.dayOfWeek}," + it.dayOfMonth + " " + it.month + "," + it.year
        dateTextFieldSelected.value = false
        selectedDate.value = it.dayOfMonth.toString()
        // The month is stored as its number from 1 to 12, not as the name used in the text above.
        selectedMonth.value = it.month.value.toString()
        selectedYear.value = it.year.toString()
        dateState.value = it
        // The state updates above happen at once, while the sheet hide and the scroll run later in
        // the given scope.
        scope.launch {
            DateSelectionScrollTask(modalBottomSheetState,lazyListState,noticesViewModel,it).invoke()
        }
    }
}
