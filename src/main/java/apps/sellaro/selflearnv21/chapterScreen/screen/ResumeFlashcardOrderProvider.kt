/*
 * Chooses the flashcard position to resume a topic from, using the topic's progress entry, and
 * falls back to 1 when no entry matches. If revise questions exist and the count equals
 * totalCount, it steps back one when tagged questions exist. For example, count 5, total 5 and
 * tagged 3 gives 4, while tagged 0 gives 5.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary

class ResumeFlashcardOrderProvider(
    private val listOfTopicProgress: ArrayList<Data>?,
    private val topicSummary: TopicSummary,
) {
    operator fun invoke(): Int {
        val topicCount = listOfTopicProgress?.firstOrNull { data -> data.topicId == topicSummary.topicId }
        return if (topicSummary.isReviseQuestionIsThere == 1) {
            val isReviseCompleted =
                topicCount != null && topicCount.count == topicSummary.totalCount
            if (isReviseCompleted) {
                topicCount?.count?.minus(
                    (if (topicSummary.flashcardTaggedQuestionsCount == 0) 0 else 1)
                ) ?: 1
            } else {
                topicCount?.count ?: 1
            }
        } else {
            topicCount?.count ?: 1
        }
    }
}
