/*
 * Used as a layout-coordinates callback that keeps the bar's latest laid-out size in shared
 * MutableState for other composables to read.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// Stores the measured size of the top bar.
internal class TopicScreenTopBarSize(
  private val topBarSize: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
  override fun invoke(topBarCoordinates: LayoutCoordinates) {
    // Replaced on every layout pass; the value is in pixels.
    topBarSize.value = topBarCoordinates.size
  }
}
