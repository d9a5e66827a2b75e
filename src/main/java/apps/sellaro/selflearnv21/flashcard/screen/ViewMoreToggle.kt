/*
 * Callable that flips the shared view-more flag on each call, so two calls restore it.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

private class ViewMoreToggle(
    private val isViewMoreEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isViewMoreEnabled.value = !isViewMoreEnabled.value
    }
}
