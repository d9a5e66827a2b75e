/*
 * Chooses the AnimatedContent transition for an Int state. Moving to a larger value fades the new
 * content in while the old slides out, and any other change slides the new content in while the
 * old fades out.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import apps.sellaro.selflearnv21.utils.slideInHorizontalFun
import apps.sellaro.selflearnv21.utils.slideOutHorizontalFun

internal object ReviseContentTransform :
    Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    override fun invoke(transition: AnimatedContentTransitionScope<Int>): ContentTransform {
        val openingAnimation =
            fadeIn(animationSpec = tween(1000)) togetherWith slideOutHorizontalFun(
                NegateOffsetForSlideOut
            )

        val closingAnimation =
            slideInHorizontalFun(NegateOffsetForSlideIn) togetherWith fadeOut(
                animationSpec = tween(1000)
            )

        val result = when {
            // For example, going from 2 to 3 picks openingAnimation, while going from 3 to 2, or
            // keeping the same value, falls to closingAnimation. Both fades last 1000 ms.
            transition.targetState > transition.initialState -> openingAnimation
            else -> closingAnimation
        }

        return result
    }
}
