/*
 * Handles a swipe on the pager's last card by calling next or previous, depending on which side
 * the shared swipe state is heading toward and how far it has moved relative to middleOfTheScreen.
 * Between the two checks, it resets that state to MIDDLE whenever no animation is running.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ExperimentalMaterialApi
import android.util.Log
import androidx.compose.material.SwipeableState
import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import com.google.accompanist.pager.PagerScope
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterialApi::class)
internal fun swipeEdgeCheck(
    page: Int,
    flashCards: List<FlashCards>,
    swipeableState: Ref.ObjectRef<SwipeableState<States>>,
    middleOfTheScreen: Float,
    next: () -> Any?,
    previous: () -> Int,
    pager: PagerScope
) {

    if (page == flashCards.lastIndex
        && swipeableState.element.offset.value >= -middleOfTheScreen
        && swipeableState.element.targetValue == States.LEFT
    ) {
        next()
    }

    // Replacing the element inside the Ref, not the Ref itself, lets the caller see the fresh
    // MIDDLE state; this runs on every page.
    if (!swipeableState.element.isAnimationRunning) {
        swipeableState.element = SwipeableState(States.MIDDLE)
    }

    if (page == flashCards.lastIndex
        && swipeableState.element.offset.value >= middleOfTheScreen
        && swipeableState.element.targetValue == States.RIGHT
    ) {
        previous()
    }
    Log.d("inside", pager.currentPage.toString())
    Log.d("outside", pager.currentPage.toString())
}
