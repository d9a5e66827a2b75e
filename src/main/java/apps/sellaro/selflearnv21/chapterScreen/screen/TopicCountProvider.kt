/*
 * Returns the count of the first progress entry with this topic's id, or 0 when the list is null
 * or nothing matches.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary

class TopicCountProvider(
    private val listOfTopicProgress: ArrayList<Data>?,
    private val topicSummary: TopicSummary,
) {
    operator fun invoke(): Int {
        if (listOfTopicProgress == null) return 0
        val topicCount = listOfTopicProgress.firstOrNull { data -> data.topicId == topicSummary.topicId }
        return topicCount?.count ?: 0
    }
}
