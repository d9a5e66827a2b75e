/*
 * Each call reads the current topic afresh and returns its asset whose string id equals assetId,
 * or null when the topic, its assets or a match is missing.
 */
package apps.sellaro.selflearnv21.guidedlearning

import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse

internal class FindTopicAssetById(
    private val topicObj: () -> GuidedLearningTopicsResponse.Data?,
    private val assetId: Int
) : () -> GuidedLearningTopicsResponse.Data.Asset? {
    override fun invoke(): GuidedLearningTopicsResponse.Data.Asset? {
        return topicObj()?.assets?.find { it.id == assetId.toString() }
    }
}
