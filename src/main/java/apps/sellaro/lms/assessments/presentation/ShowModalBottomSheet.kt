/*
 * Suspends until the modal bottom sheet is shown, for the invalid-answer case.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ShowModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    return modalBottomSheetState.show()
}
