/*
 * Suspends the caller until the given modal bottom sheet is shown.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ReviseQuestionBookScreenShowSheet(state: ModalBottomSheetState) {
    state.show()
}
