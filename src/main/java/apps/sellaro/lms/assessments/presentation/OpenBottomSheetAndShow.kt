/*
 * Passes 3 to openBottomSheet, then suspends in show() until the modal sheet opens; it must run in
 * a coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun openBottomSheetAndShow(
    openBottomSheet: (Int) -> Unit,
    bottomDrawerState: ModalBottomSheetState
) {
    openBottomSheet(3)
    bottomDrawerState.show()
}
