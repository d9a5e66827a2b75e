/*
 * Expands the given modal bottom sheet; since show suspends, this must run inside a coroutine.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun showFilterNullCaseSheet(
    modalBottomSheetState: ModalBottomSheetState
) {
    modalBottomSheetState.show()
}
