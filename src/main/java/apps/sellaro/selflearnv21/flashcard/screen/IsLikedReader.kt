/*
 * Callback that returns the current liked flag from shared Compose state.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class IsLikedReader(private val isLiked: MutableState<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean = isLiked.value
}
