package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data

// Tells whether there are no activities to show.
internal class HorizontalPagerIsEmpty(
  private val activitiesListResponse: ArrayList<Data>?,
) : () -> Boolean {
  /**
   * A null list counts as empty, the same as a list with no items.
   */
  override fun invoke(): Boolean {
    return activitiesListResponse.isNullOrEmpty()
  }
}
