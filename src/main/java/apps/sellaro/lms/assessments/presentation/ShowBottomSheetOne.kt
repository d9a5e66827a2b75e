/*
 * Opens the supplied modal bottom sheet by suspending on ModalBottomSheetState.show() until it is
 * shown.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetOne(private val modalBottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        modalBottomSheetState.show()
    }
}
