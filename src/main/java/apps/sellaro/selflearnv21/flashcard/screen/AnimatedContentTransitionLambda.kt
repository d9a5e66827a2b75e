/*
 * Chooses the transition for content keyed by an Int by comparing the target state with the
 * initial state. A larger target pairs a 1000 ms fade-in of the new content with the old content
 * sliding out. Any other case pairs a slide-in with a 1000 ms fade-out, and each slide helper gets
 * a negating function.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import apps.sellaro.selflearnv21.utils.slideInHorizontalFun
import apps.sellaro.selflearnv21.utils.slideOutHorizontalFun

internal object AnimatedContentTransitionLambda :
    (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Moving to a later question fades the new one in; moving back slides it in
        return if (animatedContentTransitionScope.targetState >
            animatedContentTransitionScope.initialState
        ) {
            fadeIn(tween(1000)) togetherWith
                slideOutHorizontalFun(NegateIntSlideOut)
        } else {
            // An equal target and initial state, such as 3 to 3, also lands here.
            slideInHorizontalFun(NegateIntSlideIn) togetherWith
                fadeOut(tween(1000))
        }
    }
}
