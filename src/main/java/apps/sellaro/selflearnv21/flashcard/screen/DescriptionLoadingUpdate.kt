/*
 * Callable that writes each reported loading flag into a shared MutableState, so readers recompose
 * when description loading changes.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class DescriptionLoadingUpdate(
    private val isDescriptionLoadingTrue: MutableState<Boolean>
) : ((Boolean) -> Unit) {
    override fun invoke(isLoading: Boolean) {
        isDescriptionLoadingTrue.value = isLoading
    }
}
