/*
 * Chooses enter and exit animations for Int-keyed content by comparing the new key with the one it
 * replaces.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import apps.sellaro.selflearnv21.utils.slideInHorizontalFun
import apps.sellaro.selflearnv21.utils.slideOutHorizontalFun

internal object AnimatedContentSlideTransform : (@JvmSuppressWildcards AnimatedContentTransitionScope<Int>) -> @JvmSuppressWildcards ContentTransform {
    override fun invoke(
        transitionScope: AnimatedContentTransitionScope<Int>
    ): ContentTransform =
        if (transitionScope.targetState > transitionScope.initialState) {
            // Larger key, e.g. 2 to 3: the new content fades in over 700 ms while the old goes
            // through slideOutHorizontalFun with a negating offset lambda.
            fadeIn(animationSpec = tween(700)) togetherWith
                slideOutHorizontalFun({ -it })
        } else {
            // Equal or smaller keys, e.g. 3 to 2 or 3 to 3, land here: new content uses
            // slideInHorizontalFun, old fades out over 700 ms.
            slideInHorizontalFun({ -it }) togetherWith
                fadeOut(animationSpec = tween(700))
        }
}
