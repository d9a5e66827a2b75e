/*
 * Picks the enter transition by the route being left. Arriving from FeedbackTestScreen or from
 * TestReport builds a slide-in, each with its own offset function. Any other route, including a
 * null one, falls to the else branch and gives null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal class NavHostNav2Lambda58 (
    private val slideTween: Int,
    private val fadeInSpec: Int,
): Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(
        composable: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = when (composable.initialState.destination.route) {
        Screen.FeedbackTestScreen.route ->
            navSlideIn(slideTween, fadeInSpec, NavHostNav2Lambda58Lambda1)
        // Both branches use functions that return their input unchanged, so with equal stored
        // values the two routes give the same slide-in.
        Screen.TestReport.route ->
            navSlideIn(slideTween, fadeInSpec, NavHostNav2Lambda58Lambda2)
        else -> null
    }
}
