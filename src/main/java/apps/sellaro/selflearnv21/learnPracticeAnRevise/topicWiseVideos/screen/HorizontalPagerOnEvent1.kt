/*
 * Turns a LearnAndPractiseViewModel into a (ChapterWiseTopicEvents) -> Unit callback that passes
 * every event through unfiltered and unchanged.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel

// Forwards pager events to the view model's onEvent.
internal class HorizontalPagerOnEvent1(
  private val eventViewModel: LearnAndPractiseViewModel,
) : (ChapterWiseTopicEvents) -> Unit {
  /**
   * Runs once per event; any exception thrown by onEvent reaches the caller.
   */
  override fun invoke(event: ChapterWiseTopicEvents) {
    eventViewModel.onEvent(event)
  }
}
