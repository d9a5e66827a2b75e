/*
 * Adapts the learn-tab callbacks to concrete objects: route strings go straight to the
 * NavController and events straight to LearnAndPractiseViewModel, with nothing added in between.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel

/**
 * The internal constructor means only code in this module can build one.
 */
class TopicScreenLearnTabEvents internal constructor(
  private val navController: NavController,
  private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
) : LearnTabEvents {
  override fun navigate(route: String) {
    navController.navigate(route)
  }

  override fun onEvent(event: ChapterWiseTopicEvents) {
    learnAndPractiseViewModel.onEvent(event)
  }
}
