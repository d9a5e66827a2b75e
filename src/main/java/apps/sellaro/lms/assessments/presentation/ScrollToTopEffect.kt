/*
 * Jumps the given lazy list instantly to its first item, without animation.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTopEffect (lazyColumnState: LazyListState) {
    lazyColumnState.scrollToItem(0)
}
