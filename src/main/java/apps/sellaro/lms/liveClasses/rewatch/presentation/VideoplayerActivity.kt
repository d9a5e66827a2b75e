/*
 * Defines saved-state key constants, two maximum dimension values, a short toast helper on a
 * nullable Context, and a Video id stamper.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import android.content.Context
import android.widget.Toast

const val STATE_RESUME_WINDOW = "resumeWindow"
const val STATE_RESUME_POSITION = "resumePosition"
const val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
const val STATE_PLAYER_PLAYING = "playerOnPlay"
const val MAX_WIDTH = 959
const val MAX_HEIGHT = 539

fun Context?.showToast(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * Changes the receiver itself and returns that same instance, not a copy.
 */
fun Video.getVideo(): Video {
    topicId = "RecommendedTopicId"
    subjectId = "RecommendedSubjectId"
    return this
}
