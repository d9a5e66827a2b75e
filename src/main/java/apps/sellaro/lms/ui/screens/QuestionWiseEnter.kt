/*
 * Gives an enter animation only when the screen being left is question-wise analysis; otherwise it
 * returns null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.questionWiseEnter(
    slideTween: Int,
    fadeInSpec: Int
): EnterTransition? = if (initialState.destination.route == Screen.QuestionWiseAnalysis.route)
    /**
     * The offset lambda negates its input, so 1080 gives -1080.
     */
    navSlideIn(slideTween, fadeInSpec) { -it } else null
