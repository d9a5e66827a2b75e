/*
 * Sets the shared dislike flag to the given value, while the dislike action toggles it.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

private class SetDisLikedCallback(
    private val disLikedState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        disLikedState.value = value
    }
}
