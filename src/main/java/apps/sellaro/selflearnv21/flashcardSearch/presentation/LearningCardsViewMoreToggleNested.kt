/*
 * Each call negates the Boolean in isViewMoreEnabledState; calling twice returns it to where it
 * started.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.MutableState

// Nested view more toggle action
private class LearningCardsViewMoreToggleNested(
    private val isViewMoreEnabledState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isViewMoreEnabledState.value = !isViewMoreEnabledState.value
    }
}
