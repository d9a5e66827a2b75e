/*
 * Picks the exit transition for the current destination. When navigation goes to the Settings
 * screen, it builds one with navSlideOut from the slide and fade values; otherwise it returns
 * null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import apps.sellaro.lms.core.util.Screen

class NavSettingsExitTransition(
    private val slideTween: Int,
    private val fadeOutSpec: Int
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition? > {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // Checks targetState, the entry being entered, while NavSettingsEnterTransition checks
        // initialState.
        return if (scope.targetState.destination.route == Screen.Settings.route) {
            navSlideOut(
                slideTween,
                fadeOutSpec,
                NavSettingsExitIdentity
            )
        } else {
            null
        }
    }
}
