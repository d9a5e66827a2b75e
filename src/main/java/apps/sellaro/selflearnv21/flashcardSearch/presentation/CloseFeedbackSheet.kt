/*
 * Hides the modal sheet, then marks the feedback sheet as closed.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun closeFeedbackSheet(
    modalBottomSheetState: ModalBottomSheetState,
    isFeedbackBottomSheetOpens: MutableState<Boolean>,
) {
    modalBottomSheetState.hide()
    // Set only after hide() returns; if that suspension is cancelled, the flag stays true.
    isFeedbackBottomSheetOpens.value = false
}
