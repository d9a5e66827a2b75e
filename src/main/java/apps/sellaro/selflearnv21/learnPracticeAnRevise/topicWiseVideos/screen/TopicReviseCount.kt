/*
 * Computes the flashcard order a topic should resume from, using its progress entry found by topic
 * id; missing data leaves the order at 1.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary

// Progress count of the topic, one less once a revise topic is complete; 1 when unknown.
internal class TopicReviseCount(
    private val listOfTopicsSummaryProgress: ArrayList<Data>?,
    private val topicSummary: TopicSummary
) : () -> Int {
    override fun invoke(): Int {
        val data = listOfTopicsSummaryProgress?.firstOrNull { it.topicId == topicSummary.topicId }
        var order = 1
        // A finished revise topic (count 12 equal to totalCount 12) yields 11 when it has tagged
        // questions, and 12 otherwise.
        if (topicSummary.isReviseQuestionIsThere == 1 && data != null && data.count == topicSummary.totalCount) {
            data.count?.let { count ->
                order = count - if (topicSummary.flashcardTaggedQuestionsCount == 0) 0 else 1
            }
        } else {
            data?.count?.let { order = it }
        }
        return order
    }
}
