/*
 * Invoked as a no-argument function, this records the summary's topic as the selected topic, then
 * returns the progress count stored for that topicId.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.video.model.Topic

internal class TopicSelectionCount(
    private val topicSummary: TopicSummary,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val listOfTopicsSummaryProgress: ArrayList<Data>?
) : () -> Int {
    override fun invoke(): Int {
        var topicCount = 0
        // A null id or name falls back to 0 or a blank name, so the Topic can still be built and
        // stored.
        val topic = Topic(topicId = topicSummary.topicId ?: 0, topicName = topicSummary.topicName ?: "")
        DataHolder.setSelectedTopic(learnAndPractiseViewModel.sharedPreferences, topic)
        if (listOfTopicsSummaryProgress != null) {
            listOfTopicsSummaryProgress.firstOrNull {
                it.topicId == topicSummary.topicId
            }?.let { datum ->
                topicCount = datum.count ?: 0
            }
        }
        // Stays 0 when the list is null, no entry matches, or the matching count is null.
        return topicCount
    }
}
