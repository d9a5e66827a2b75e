/*
 * Animates the list so centerPosition sits three items below the top, so position 10 scrolls to
 * item 7. Positions 0 to 3 scroll to the start.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun DateOfWeekScrollToCenter(
    centerPosition: Int,
    listState: LazyListState
) {
    if (centerPosition > 3) {
        listState.animateScrollToItem(centerPosition - 3)
    } else {
        listState.animateScrollToItem(0)
    }
}
