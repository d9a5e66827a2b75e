/*
 * Stores the measured pixel size from each layout callback in shared state, so other composables
 * can read the view-more button's size.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class ViewMoreSizeUpdate(
    private val viewMoreButtonSize: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        viewMoreButtonSize.value = layoutCoordinates.size
    }
}
