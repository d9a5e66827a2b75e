/*
 * Returns the current topic's position in screen.topicsData. It yields -1 when there is no topic,
 * when indexOf finds no equal element, or when the lookup throws.
 */
package apps.sellaro.selflearnv21.guidedlearning

import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse

internal class SelectedTopicIndex(
    private val topicObj: () -> GuidedLearningTopicsResponse.Data?,
    private val screen: GuidedTopicsScreen
) : () -> Int {
    override fun invoke(): Int {
        return try {
            val data = topicObj()
            if (data != null) screen.topicsData.indexOf(data) else -1
        } catch (e: Exception) {
            -1
        }
    }
}
