/*
 * Handles a picked date as a function object: it launches a coroutine on the given scope that
 * hides the modal bottom sheet, then stores the date and raises the event-sheet flag.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DateSelectedAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val dateState: MutableState<LocalDate>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    ) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        scope.launch {
            // hide() suspends until the sheet is hidden, so the date and the flag change only
            // after the sheet has closed.
            modalBottomSheetState.hide()
            dateState.value = date
            eventBottomSheetTrue.value = true
        }
    }
}
