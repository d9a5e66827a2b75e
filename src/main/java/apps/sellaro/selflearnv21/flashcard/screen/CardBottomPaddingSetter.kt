/*
 * Compose callback that copies a measured card size unchanged into shared state, where a layout
 * that reads that state picks it up.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class CardBottomPaddingSetter(
    private val cardBottomPadding: MutableState<IntSize>,
) : (IntSize) -> Unit {
    override fun invoke(measuredCardSize: IntSize) {
        cardBottomPadding.value = measuredCardSize
    }
}
