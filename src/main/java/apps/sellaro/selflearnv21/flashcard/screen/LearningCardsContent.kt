package apps.sellaro.selflearnv21.flashcard.screen

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel

import com.google.accompanist.pager.PagerState

/**
 * Lazy-list content that adds one flashcard. Plain values such as dialogState, unusedChangedFlags, text and
 * arrow are fixed when this object is built. The MutableState and State arguments are read
 * whenever the item recomposes, so their changes still show without building a new instance.
 */
internal class LearningCardsContent(
    private val flashCard: FlashCards,
    private val dialogOpenRequest: (Boolean) -> Unit,
    private val dialogState: Boolean,
    private val unusedChangedFlags: Int,
    private val isSummaryLoaderTrue: MutableState<Boolean>,
    private val isDescriptionLoadingTrue: MutableState<Boolean>,
    private val isBookmarkSelected: MutableState<Boolean>,
    private val context: Context,
    private val flashcardViewModel: FlashcardViewModel,
    private val flashCardPagerState: PagerState,
    private val flashCardUIState: State<FlashCardState>,
    private val viewMoreButtonSize: MutableState<IntSize>,
    private val isViewMoreEnabled: MutableState<Boolean>,
    private val text: String,
    private val arrow: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Adds exactly one item, so the whole card scrolls as one list entry. Every argument is
        // passed through unchanged, in constructor order.
        lazyListScope.item {
            FlashcardItemContent(
                flashCard,
                dialogOpenRequest,
                dialogState,
                unusedChangedFlags,
                isSummaryLoaderTrue,
                isDescriptionLoadingTrue,
                isBookmarkSelected,
                context,
                flashcardViewModel,
                flashCardPagerState,
                flashCardUIState,
                viewMoreButtonSize,
                isViewMoreEnabled,
                text,
                arrow
            ).run { invoke() }
        }
    }
}
