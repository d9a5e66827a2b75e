package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Expanded: scroll back to the top; otherwise scroll as far down as possible.
private suspend fun viewMoreScroll(state: LazyListState, isViewMoreEnabled: MutableState<Boolean>) {
    // Index and offset follow the same flag: expanded passes 0 for both, collapsed passes
    // Int.MAX_VALUE - 1 for both.
    state.animateScrollToItem(
        if (isViewMoreEnabled.value) 0 else Int.MAX_VALUE - 1,
        if (isViewMoreEnabled.value) 0 else Int.MAX_VALUE - 1
    )
}
