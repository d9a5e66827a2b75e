/*
 * Animates the pager back one page, targeting currentPage - 1, and suspends until the scroll
 * animation finishes.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal suspend fun scrollToPreviousPage(flashCardPagerState: PagerState) {
    flashCardPagerState.animateScrollToPage(flashCardPagerState.currentPage - 1)
}
