/*
 * Progress callback that gives the pager's current page as a fraction of the last page index it
 * can reach.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import com.google.accompanist.pager.PagerState

internal class CardPageFraction(
    private val flashCardPagerState: PagerState,
    private val flashCards: ArrayList<FlashCards>?,
    private val isQuestionsExists: Int,
) : () -> Float {
    override fun invoke(): Float {
        // The divisor is card count minus one plus isQuestionsExists: 5 cards, isQuestionsExists 1
        // and page 2 give 2/5 = 0.4. A null list counts as zero cards.
        return flashCardPagerState.currentPage.toFloat() / ((flashCards?.size ?: 0) - 1).plus(
            isQuestionsExists
        )
    }
}
