/*
 * Supplies the AnimatedContent transition for the live-class countdown text, choosing the slide
 * direction by comparing the new Long value with the old one.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.with

// Slides the timer text up when the value grows and down when it shrinks.
internal object LiveClassTimerTransform :
    (AnimatedContentTransitionScope<Long>) -> ContentTransform {
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(transitionScope: AnimatedContentTransitionScope<Long>): ContentTransform {
        // Setting clip = false on the SizeTransform lets the sliding text draw outside its bounds
        // while the size animates.
        return with(transitionScope) {
            // Equal values fall to the else branch. A countdown step from 5000 to 4000 also takes
            // it: the new text enters from above while the old text slides down and fades.
            if (targetState > initialState) {
                slideInVertically { height -> height }.plus(fadeIn())
                    .with(
                        slideOutVertically { height -> -height }.plus(
                            fadeOut()
                        )
                    )
            } else {
                slideInVertically { height -> -height }.plus(fadeIn())
                    .with(
                        slideOutVertically { height -> height }.plus(fadeOut())
                    )
            }.using(SizeTransform(clip = false))
        }
    }

}
