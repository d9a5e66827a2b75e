/*
 * Callback that returns the current disliked flag from shared Compose state.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class IsDisLikedReader(private val isDisLiked: MutableState<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean = isDisLiked.value
}
