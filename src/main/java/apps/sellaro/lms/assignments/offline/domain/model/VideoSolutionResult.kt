/*
 * Holds an optional Resource of VideoSolutionsData, null by default.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import apps.sellaro.lms.core.util.Resource

data class VideoSolutionResult(
    val getVideoSolutionResult: Resource<VideoSolutionsData>? = null,
)
