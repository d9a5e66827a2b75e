/*
 * Wraps ModalBottomSheetState.show() as a suspend call that opens the given modal bottom sheet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetFour(private val modalBottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        modalBottomSheetState.show()
    }
}
