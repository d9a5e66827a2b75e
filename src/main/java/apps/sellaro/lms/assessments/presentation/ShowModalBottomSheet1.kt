/*
 * Suspends until the given bottom sheet has finished showing.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showModalBottomSheet1(
    modalBottomSheetState: ModalBottomSheetState
) {
    modalBottomSheetState.show()
}
