/*
 * Screen state for how-to videos, starting as loading with a default response.
 */
package apps.sellaro.lms.assessments.domain.usecase

data class HowToVideosState(
    val isLoading : Boolean = true,
    val videoPlaylistResponse: VideoPlaylistResponse? = VideoPlaylistResponse()
)
