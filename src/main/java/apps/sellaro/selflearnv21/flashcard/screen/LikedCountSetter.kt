/*
 * Writes the given liked count into the shared Compose state, replacing the previous value.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

private class LikedCountSetter(
    private val likedCountState: MutableState<Long>
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        likedCountState.value = value
    }
}
