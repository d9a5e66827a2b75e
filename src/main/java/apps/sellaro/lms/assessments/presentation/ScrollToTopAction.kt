/*
 * Suspending action that jumps a lazy list to its first item at zero offset, so it must run inside
 * a coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopAction(
    private val lazyColumnState: LazyListState,
) {

    suspend operator fun invoke() {
        lazyColumnState.scrollToItem(0, 0)
    }
}
