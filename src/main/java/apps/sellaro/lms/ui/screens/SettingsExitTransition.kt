/*
 * Gives an exit animation only when the target is Settings. It returns navSlideOut with an
 * unchanged offset, and null for every other target.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import apps.sellaro.lms.core.util.Screen

/**
 * slideTween and fadeOutSpec reach navSlideOut without change.
 */
internal class SettingsExitTransition(
    private val slideTween: Int,
    private val fadeOutSpec: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {

    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? =
        when (scope.targetState.destination.route) {
            // SettingsExitIdentity leaves the offset as navSlideOut supplies it, so no sign flip
            // is applied.
            Screen.Settings.route -> navSlideOut(
                slideTween,
                fadeOutSpec,
                SettingsExitIdentity
            )
            else -> null
        }
}
