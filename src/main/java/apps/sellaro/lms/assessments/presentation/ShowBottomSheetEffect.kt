/*
 * Suspends while opening the given modal bottom sheet through show.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheetEffect(
    modalBottomSheetState: ModalBottomSheetState
) {
    modalBottomSheetState.show()
}
