/*
 * Tracks the largest measured card size in a shared MutableState, updated from each card's layout
 * callback.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// Keeps the tallest measured card size.
internal class TopicSummaryHeightListener(
    private val topicSummaryCardHeight: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Only a strictly taller height replaces the stored size; for example, a stored 200 stays
        // when 180 is measured.
        topicSummaryCardHeight.value =
            if (layoutCoordinates.size.height > topicSummaryCardHeight.value.height) {
                layoutCoordinates.size
            } else {
                topicSummaryCardHeight.value
            }
    }
}
