/*
 * Stores a measured card size into shared Compose state, as a reusable callback object for size
 * reports.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class CardBottomPaddingSetter(
    private val cardBottomPadding: MutableState<IntSize>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        cardBottomPadding.value = size
    }
}
