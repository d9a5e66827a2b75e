/*
 * Suspends while the modal sheet hides, then sets the feedback-open flag to false. These are the
 * same two steps closeFeedbackSheet performs.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun dismissFeedbackSheet(
    modalBottomSheetState: ModalBottomSheetState,
    isFeedbackBottomSheetOpens: MutableState<Boolean>,
) {
    modalBottomSheetState.hide()
    isFeedbackBottomSheetOpens.value = false
}
