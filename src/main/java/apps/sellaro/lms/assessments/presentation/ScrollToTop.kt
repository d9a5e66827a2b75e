/*
 * Jumps the lazy list straight to its first item without animating, and suspends until the jump is
 * done.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(lazyColumnState: LazyListState){
    lazyColumnState.scrollToItem(0)
}
