/*
 * Picks the AnimatedContent transition for a changing Long value from how the new value compares
 * with the old one. When the value grows, the new content slides up from below and the old content
 * slides up and out. Otherwise the new content drops in from above and the old content slides
 * down. Each incoming slide also fades in and each outgoing slide fades out.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
internal object AnimatedContentTransformLambda : (AnimatedContentTransitionScope<Long>) -> ContentTransform {
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<Long>): ContentTransform =
        // `using` is a member extension of the transition scope, so the scope has to be the receiver
        animatedContentTransitionScope.run {
            // Equal values take the else branch, so they get the downward motion.
            if (animatedContentTransitionScope.targetState > animatedContentTransitionScope.initialState) {
                (slideInVertically(initialOffsetY = IdentityOffsetLambda) + fadeIn()) with
                    (slideOutVertically(targetOffsetY = NegatedOffsetLambda) + fadeOut()) using
                    // clip = false lets the sliding content draw outside the container's bounds
                    // while its size animates.
                    SizeTransform(clip = false)
            } else {
                (slideInVertically(initialOffsetY = NegatedOffsetLambda) + fadeIn()) with
                    (slideOutVertically(targetOffsetY = IdentityOffsetLambda) + fadeOut()) using
                    SizeTransform(clip = false)
            }
        }
}
