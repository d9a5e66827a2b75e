/*
 * A suspending action that shows the modal bottom sheet and returns once show() finishes.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState

class ShowEventSheetA(
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() = modalBottomSheetState.show()
}
