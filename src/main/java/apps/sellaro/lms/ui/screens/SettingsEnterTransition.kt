/*
 * Gives an enter animation only when the screen being left is Settings. It returns navSlideIn with
 * the offset unchanged, and null for every other origin.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

import apps.sellaro.lms.core.util.Screen

/**
 * slideTween and fadeInSpec are forwarded untouched to navSlideIn.
 */
internal class SettingsEnterTransition(
    private val slideTween: Int,
    private val fadeInSpec: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {

    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? =
        when (scope.initialState.destination.route) {
            // Coming back from Settings, the offset goes through SettingsEnterIdentity unchanged,
            // whereas NavEnterTransition negates it.
            Screen.Settings.route -> navSlideIn(
                slideTween,
                fadeInSpec,
                SettingsEnterIdentity
            )
            else -> null
        }
}
