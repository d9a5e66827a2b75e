/*
 * Declares a generic composable for a stack of swipeable cards. It remembers the index of the last
 * list item as mutable state, sizes a container from the card height plus three margins, and
 * obtains a card stack controller for that container height.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.screens.swipeActionCard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> SwipeCard(
    modifier: Modifier = Modifier,
    itemsList: List<T>,
    heightCard: Dp = 136.dp,
    betweenMargin: Dp = 24.dp,
    onSwipeLeft: (T) -> Unit = {},
    onSwipeRight: (T) -> Unit = {},
    onSwipeTop: (T) -> Unit = {},
    onSwipeBottom: (T) -> Unit = {},
    onEmptyStack: () -> Unit = {},
    orientation: Orientation = Orientation.Vertical,
    shadowSide: CardShadowSide = CardShadowSide.ShadowBottom,
    thresholdConfig: (Float, Float) -> ThresholdConfig = { _, _ -> FractionalThreshold(0.2f) },
    content: @Composable (T) -> Unit
) {
    // Starts at the last index, so an empty list gives -1; remember with no keys keeps this value
    // across recompositions even if itemsList later changes.
    val items: MutableState<Int> = remember { mutableStateOf(itemsList.size - 1) }
    // With the defaults this is 3 × 24dp + 136dp = 208dp.
    val heightContainer: Dp = (3 * betweenMargin) + heightCard

    val controller = rememberCardStackController(heightContainer)

}
