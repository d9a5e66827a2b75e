package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary

// Progress count of the topic, capped at its flashcard total.
internal class TopicProgressCount(
    private val listOfTopicsSummaryProgress: ArrayList<Data>?,
    private val topicSummary: TopicSummary
) : () -> Int {
    override fun invoke(): Int {
        val progressCount = listOfTopicsSummaryProgress
            ?.firstOrNull { it.topicId == topicSummary.topicId }
            ?.count ?: 0
        val flashcardTotal = topicSummary.publishedFlashcardCount?.let { published ->
            // One extra card is counted unless the topic has no tagged questions.
            published + if (topicSummary.flashcardTaggedQuestionsCount == 0) 0 else 1
        } ?: 0
        // Example: 10 published with tagged questions gives a total of 11. Progress 13 returns 11,
        // and 7 returns 7. With no published count the total is 0.
        return if (progressCount >= flashcardTotal) flashcardTotal else progressCount
    }
}
