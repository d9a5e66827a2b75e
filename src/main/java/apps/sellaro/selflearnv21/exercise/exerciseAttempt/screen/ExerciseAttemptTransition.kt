/*
 * Picks the animation between two Int states: a higher target fades the new content in over 700 ms
 * while the old slides out by the negated offset, otherwise the new content slides in by the
 * negated offset while the old fades out over 700 ms.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

import apps.sellaro.selflearnv21.utils.slideInHorizontalFun
import apps.sellaro.selflearnv21.utils.slideOutHorizontalFun

private object ExerciseAttemptTransition :
    (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(contentTransition: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Equal states, such as 3 to 3, take the else branch, so only a strictly larger target
        // counts as moving forward.
        return if (contentTransition.targetState > contentTransition.initialState) {
            (fadeIn(tween(700))) togetherWith (slideOutHorizontalFun(
                targetOffsetX = { -it }
            ))
        } else {
            (slideInHorizontalFun(
                initialOffsetX = { -it }
            )) togetherWith (fadeOut(tween(700)))
        }
    }
}
