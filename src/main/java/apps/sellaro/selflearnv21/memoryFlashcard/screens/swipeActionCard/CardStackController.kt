package apps.sellaro.selflearnv21.memoryFlashcard.screens.swipeActionCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/** The state of a card stack whose container is [heightContainer] high (see SwipeCard). */
class CardStackController(val heightContainer: Dp)

@Composable
fun rememberCardStackController(heightContainer: Dp): CardStackController =
    remember(heightContainer) { CardStackController(heightContainer) }
