/*
 * Supplies the transition for an AnimatedContent keyed by an Int question index, as a function
 * object that fits where a transition lambda is expected. The direction comes only from comparing
 * the target index with the initial index.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import apps.sellaro.selflearnv21.utils.slideInHorizontalFun
import apps.sellaro.selflearnv21.utils.slideOutHorizontalFun

// Moving forward fades the new question in and slides the old one out; moving back does the reverse.
object PracticeQuestionsContentTransform :
    (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    /**
     * Equal indices fall into the else branch. Both fades last 700 ms, while slide timing is left
     * to the helper functions. Each slide helper gets the negative full width, for example -1080
     * for a 1080-pixel container.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<Int>
    ): ContentTransform =
        if (scope.targetState > scope.initialState) (fadeIn(
            animationSpec = tween(
                durationMillis = 700
            )
        ) togetherWith slideOutHorizontalFun({ fullWidth: Int ->
            -fullWidth
        }))
        else (slideInHorizontalFun({ fullWidth: Int ->
            -fullWidth
        }) togetherWith fadeOut(
            animationSpec = tween(durationMillis = 700),
        ))
}
