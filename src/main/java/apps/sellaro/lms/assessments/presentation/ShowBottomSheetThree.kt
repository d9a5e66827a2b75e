/*
 * Suspend wrapper that shows the given modal bottom sheet through ModalBottomSheetState.show().
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetThree(private val modalBottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        modalBottomSheetState.show()
    }
}
