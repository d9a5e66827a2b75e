/*
 * Pairs a read-only loading flag with mutable, nullable VideoSolutionsData; defaults are false and
 * null.
 */
package apps.sellaro.lms.viewSolutions.domain.usecase

import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData

data class VideoSolutionsState(
    val isVideoSolutionLoading: Boolean = false,
    var videoSolutionData: VideoSolutionsData? = null
)
