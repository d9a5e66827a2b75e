/*
 * Opens the given modal bottom sheet and must run inside a coroutine, because show suspends.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetLambda(
    private val modalBottomSheetState: ModalBottomSheetState
) {

    suspend fun invoke() {
        modalBottomSheetState.show()
    }
}
