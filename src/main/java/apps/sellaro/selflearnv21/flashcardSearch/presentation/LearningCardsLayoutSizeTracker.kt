/*
 * Layout callback that writes each measured size of the given coordinates into
 * viewMoreButtonSizeState, so readers of that state see the latest size.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// LearningCards layout size tracker
private class LearningCardsLayoutSizeTracker(
    private val viewMoreButtonSizeState: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        viewMoreButtonSizeState.value = coordinates.size
    }
}
