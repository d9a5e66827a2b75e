/*
 * Adapts the view model to the (ChapterWiseTopicEvents) -> Unit shape, so it can be passed
 * wherever an event lambda is expected.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel

// Forwards pager events to the view model's onEvent.
internal class HorizontalPagerOnEvent4(
  private val eventViewModel: LearnAndPractiseViewModel,
) : (ChapterWiseTopicEvents) -> Unit {
  /**
   * Runs once per event; nothing is caught here.
   */
  override fun invoke(event: ChapterWiseTopicEvents) {
    eventViewModel.onEvent(event)
  }
}
