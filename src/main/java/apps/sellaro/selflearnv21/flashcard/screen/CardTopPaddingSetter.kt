/*
 * Compose size callback that stores each reported IntSize in the shared state that holds the
 * card's top padding.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private class CardTopPaddingSetter(
    private val cardTopPaddingState: MutableState<IntSize>
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        cardTopPaddingState.value = size
    }
}
