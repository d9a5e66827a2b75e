/*
 * Callable that mirrors each reported summary-loading flag into a shared MutableState for readers
 * to observe.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class SummaryLoaderUpdate(
    private val isSummaryLoaderTrue: MutableState<Boolean>
) : ((Boolean) -> Unit) {
    override fun invoke(isLoading: Boolean) {
        isSummaryLoaderTrue.value = isLoading
    }
}
