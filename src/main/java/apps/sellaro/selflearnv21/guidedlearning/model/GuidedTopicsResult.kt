/*
 * Holds the guided-topics response wrapped in a Resource, null by default.
 */
package apps.sellaro.selflearnv21.guidedlearning.model

import apps.sellaro.selflearnv21.utils.Resource

data class GuidedTopicsResult(
    val getGuidedTopics: Resource<GuidedLearningTopicsResponse>? = null
)
