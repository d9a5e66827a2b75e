package apps.sellaro.lms.ui.screens

/**
 * The events for getting the how-to videos.
 */
sealed class HowToVideosEvents {
  /**
   * Carries no data, so one shared object serves every request.
   */
  object GetHowtoVideos : HowToVideosEvents()
}
