/*
 * Action flipping isViewMoreEnabledState on each call, so two calls restore the original value;
 * true becomes false and back.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.MutableState

// LearningCards view more toggle action
private class LearningCardsViewMoreToggle(
    private val isViewMoreEnabledState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isViewMoreEnabledState.value = !isViewMoreEnabledState.value
    }
}
