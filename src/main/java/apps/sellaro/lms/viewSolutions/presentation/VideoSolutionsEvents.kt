package apps.sellaro.lms.viewSolutions.presentation

/**
 * A sealed event type with one case, which carries a video id.
 */
sealed class VideoSolutionsEvents {
    data class GetVideoSolution(val videoId: Int) : VideoSolutionsEvents()
}
