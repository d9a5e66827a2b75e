/*
 * Reads the current liked count from its shared Compose state each time it is invoked.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

private class LikedCountProvider(
    private val likedCountState: MutableState<Long>
) : Function0<Long> {
    override fun invoke(): Long {
        return likedCountState.value
    }
}
