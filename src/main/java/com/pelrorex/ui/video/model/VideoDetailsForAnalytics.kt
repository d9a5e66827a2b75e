package com.pelrorex.ui.video.model

/**
 * a POJO for capturing required details for video analytics
 */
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
