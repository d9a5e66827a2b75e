/*
 * Picks the enter transition for a destination: when navigation arrives from the AcademicReport
 * route it builds a slide-in from the two stored values, and for any other route, including a null
 * one, it gives null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal class NavHostNav2Lambda50 (
    private val slideTween: Int,
    private val fadeInSpec: Int
): Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(
        composable: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (composable.initialState.destination.route == Screen.AcademicReport.route) {
        // The offset function halves and negates its input, so 1080 becomes -540.
        navSlideIn(slideTween, fadeInSpec, NavHostNav2Lambda50Lambda1)
    } else {
        null
    }
}
