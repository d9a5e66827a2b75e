/*
 * Suspends the caller until the given modal bottom sheet is hidden.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ReviseQuestionBookScreenHideSheet(state: ModalBottomSheetState) {
    state.hide()
}
