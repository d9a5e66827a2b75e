/*
 * Holds an optional Resource of a VideoPlaylistResponse, null until one is supplied.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import apps.sellaro.lms.assessments.domain.usecase.VideoPlaylistResponse
import apps.sellaro.lms.core.util.Resource

data class VideoPlaylistResult(
    val getVideoPlaylistResult: Resource<VideoPlaylistResponse>? = null,
)
