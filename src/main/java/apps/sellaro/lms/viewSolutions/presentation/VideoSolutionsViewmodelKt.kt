@file:JvmName("VideoSolutionsViewmodelKt")

package apps.sellaro.lms.viewSolutions.presentation

import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos

/**
 * Duration is taken as seconds for solution videos and minutes otherwise; watchedTime as seconds.
 */
fun LocalVideos.isVideoCompleted(): Boolean {
    val duration = if (isSolutionVideo) duration else duration * 60
    // A zero duration counts as not completed and avoids dividing by zero.
    if (duration == 0) {
        return false
    }
    // Share of the video watched, in percent
    return if (watchedTime * 100 / duration > 85) true else false
}

/**
 * This returns a whole-number percentage. For example, a 200 s solution video with 50 s watched
 * gives 25.
 */
fun LocalVideos.calculateProgress(): Int {
    // Solution video durations are in seconds, the others in minutes
    val duration = if (isSolutionVideo) duration else duration * 60
    var completed = 0
    try {
        if (duration == 0) {
            return 0
        }
        completed = watchedTime * 100 / duration
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return completed
}
