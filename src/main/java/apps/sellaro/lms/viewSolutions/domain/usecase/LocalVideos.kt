/*
 * Holds one playable video entry: its URL, id, title and length, plus viewing state for
 * completion, watched amount, percentage, playing and solution flags. Every property is mutable,
 * and Serializable lets instances go through Java serialization.
 */
package apps.sellaro.lms.viewSolutions.domain.usecase

import java.io.Serializable

data class LocalVideos(
    var videoUrl: String,
    var videoId: Int,
    var thumbnail: String? = null,
    var title: String,
    var duration: Int,
    var isCompleted: Boolean,
    var watchedDuration: Int,
    var progressInPercentage: Int = 0,
    var watchedTime: Int = 0,
    var isPlaying: Boolean = false,
    var isSolutionVideo: Boolean = false,

) : Serializable
