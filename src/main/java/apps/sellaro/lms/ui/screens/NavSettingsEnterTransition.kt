/*
 * Picks the enter transition for a destination. When navigation comes from the Settings screen, it
 * builds one with navSlideIn from the slide and fade values; otherwise it returns null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

import apps.sellaro.lms.core.util.Screen

class NavSettingsEnterTransition(
    private val slideTween: Int,
    private val fadeInSpec: Int
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition? > {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // initialState is the entry being left, so only arrivals from Settings get this
        // transition.
        return if (scope.initialState.destination.route == Screen.Settings.route) {
            navSlideIn(
                slideTween,
                fadeInSpec,
                NavSettingsEnterIdentity
            )
        } else {
            null
        }
    }
}
