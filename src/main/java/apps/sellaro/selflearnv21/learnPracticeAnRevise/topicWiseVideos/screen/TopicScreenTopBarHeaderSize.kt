/*
 * Used as a layout-coordinates callback that writes the header's laid-out size into shared
 * MutableState, so readers of that state recompose when the size changes.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// Stores the measured size of the top bar header.
internal class TopicScreenTopBarHeaderSize(
  private val topBarHeaderSize: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
  override fun invoke(topBarHeaderCoordinates: LayoutCoordinates) {
    // Overwrites the state on every call; the size is in pixels.
    topBarHeaderSize.value = topBarHeaderCoordinates.size
  }
}
