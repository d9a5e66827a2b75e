/*
 * Invoked as a no-argument function, this clears the stored flashcard back destination, finds the
 * topic's progress entry by topicId and returns its count, or 1 when no entry or count exists.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.utils.SLSharedPreference

internal class FlashcardCountProvider(
  private val listOfTopicsSummaryProgress: ArrayList<Data>?,
  private val topicSummary: TopicSummary
) : () -> Int {
  override fun invoke(): Int {
    // Reset the flashcard back destination
    SLSharedPreference.setFlashcardBackDest("")
    val listOfTopicsSummaryProgressItem =
      listOfTopicsSummaryProgress?.firstOrNull {
        it.topicId == topicSummary.topicId
      }
    val flashcardCount = if (topicSummary.isReviseQuestionIsThere == 1) {
      val isTopicCardCompleted =
        listOfTopicsSummaryProgressItem?.let { data ->
          data.count == topicSummary.totalCount
        } == true
      // A completed topic with revise questions drops one card when tagged questions exist: count
      // 10 of totalCount 10 gives 9, or 10 if none are tagged.
      if (isTopicCardCompleted) {
        listOfTopicsSummaryProgressItem?.count?.minus(
          if (topicSummary.flashcardTaggedQuestionsCount == 0) 0 else 1
        ) ?: 1
      } else {
        listOfTopicsSummaryProgressItem?.count ?: 1
      }
    } else {
      listOfTopicsSummaryProgressItem?.count ?: 1
    }

    return flashcardCount
  }
}
