/*
 * Models the two requests the guided-learning screen can raise: loading the topics of one chapter,
 * and starting playback of a chosen video together with its topic, progress and asset list.
 */
package apps.sellaro.selflearnv21.guidedlearning.presentation

import apps.sellaro.selflearnv21.guidedlearning.GuidedTopicsScreen
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse

/**
 * Because the class is sealed, a when over these events can cover both cases without an else
 * branch, and any new subclass must be handled there.
 */
sealed class GuidedLearningEvents {
    data class GetGuidedTopics(
        val chapterId: Int,
    ) : GuidedLearningEvents()

    data class PlayVideoPlayer(
        val chapterId: String,
        val chapterName: String,
        val topicId: String,
        val topicName: String,
        val percentage: Int,
        val videoPosition: Int,
        val listOfVideoTypeAsset: List<GuidedLearningTopicsResponse.Data.Asset>,
        val context: GuidedTopicsScreen,
        val videoId: String
    ) : GuidedLearningEvents()
}
