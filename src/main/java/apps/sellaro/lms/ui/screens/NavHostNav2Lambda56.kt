/*
 * Picks the enter transition when navigation arrives from the TestReport route, building a
 * slide-in from the stored values; any other origin, including a null route, gives null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal class NavHostNav2Lambda56 (
    private val slideTween: Int,
    private val fadeInSpec: Int
): Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(
        composable: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (composable.initialState.destination.route == Screen.TestReport.route) {
        // This offset uses the full negated value, so 1080 becomes -1080.
        navSlideIn(slideTween, fadeInSpec, NavHostNav2Lambda56Lambda1)
    } else {
        null
    }
}
