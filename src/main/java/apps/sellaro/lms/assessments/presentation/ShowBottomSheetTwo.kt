/*
 * Shows the held modal bottom sheet, suspending on ModalBottomSheetState.show() while it opens.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetTwo(private val modalBottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        modalBottomSheetState.show()
    }
}
