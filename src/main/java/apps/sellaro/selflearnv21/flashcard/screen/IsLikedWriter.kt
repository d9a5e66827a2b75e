/*
 * Callback that writes the given value straight into the shared liked flag.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class IsLikedWriter(private val isLiked: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(change: Boolean) {
        isLiked.value = change
    }
}
