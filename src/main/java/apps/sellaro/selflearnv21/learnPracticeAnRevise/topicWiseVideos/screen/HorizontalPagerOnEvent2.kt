/*
 * Holds the view model for its whole lifetime and exposes it as a plain event callback, passing
 * each event through without filtering.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel

// Forwards pager events to the view model's onEvent.
internal class HorizontalPagerOnEvent2(
  private val eventViewModel: LearnAndPractiseViewModel,
) : (ChapterWiseTopicEvents) -> Unit {
  /**
   * Runs once per event, and exceptions from onEvent propagate to the caller.
   */
  override fun invoke(event: ChapterWiseTopicEvents) {
    eventViewModel.onEvent(event)
  }
}
