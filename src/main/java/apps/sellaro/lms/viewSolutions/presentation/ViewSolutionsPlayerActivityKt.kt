/*
 * Defines saved-state keys and size constants, plus two extension helpers.
 */
@file:JvmName("ViewSolutionsPlayerActivityKt")

package apps.sellaro.lms.viewSolutions.presentation

import android.content.Context
import android.widget.Toast

import apps.sellaro.lms.liveClasses.rewatch.presentation.Video

const val MAX_WIDTH = 959
const val MAX_HEIGHT = 539

const val STATE_RESUME_WINDOW = "resumeWindow"
const val STATE_RESUME_POSITION = "resumePosition"
const val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
const val STATE_PLAYER_PLAYING = "playerOnPlay"

/**
 * Mutates and returns the same Video, overwriting topicId and subjectId with fixed marker strings.
 */
fun Video.getVideo(): Video =
  this.apply {
      topicId = "RecommendedTopicId"
      subjectId = "RecommendedSubjectId"
  }

/**
 * A null receiver is passed straight to Toast.makeText.
 */
fun Context?.showToast(message: String) =
  Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
