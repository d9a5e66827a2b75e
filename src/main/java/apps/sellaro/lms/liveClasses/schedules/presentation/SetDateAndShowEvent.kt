/*
 * A suspending action that hides the modal bottom sheet, then stores the date fixed at
 * construction and raises the event-sheet flag.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import java.time.LocalDate

class SetDateAndShowEvent(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val dateState: MutableState<LocalDate>,
    private val date: LocalDate,
    private val eventBottomSheetTrue: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // hide() suspends until the sheet is hidden, so the date and flag change only afterwards;
        // cancellation here skips both.
        modalBottomSheetState.hide()
        dateState.value = date
        eventBottomSheetTrue.value = true
    }
}
