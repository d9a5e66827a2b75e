/*
 * Holds playback settings and progress for analytics; every field is optional and stays null when
 * not given.
 */
package apps.sellaro.selflearnv21.video.model

data class VideoDetailsForAnalytics(

    val playbackSpeed: Double? = null,
    val watchedContentInSecs: Long? = null,
    val currentPosition: Long? = null,
    val videoPlayer: String? = null,
    val sound: Int? = null,
    val fullScreen: Boolean? = null,
    val videoQuality: String? = null,
    val livestream: Boolean? = null,
    val method: String? = null

)
