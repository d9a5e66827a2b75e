/*
 * Picks the exit transition when the target route is AcademicReport, building a slide-out from the
 * stored values; any other target, including a null route, gives null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal class NavHostNav2Lambda53 (
    private val slideTween: Int,
    private val fadeOutSpec: Int
): Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> {
    override fun invoke(
        composable: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (composable.targetState.destination.route == Screen.AcademicReport.route) {
        // The offset function returns its input unchanged, so 1080 stays 1080.
        navSlideOut(slideTween, fadeOutSpec, NavHostNav2Lambda53Lambda1)
    } else {
        null
    }
}
