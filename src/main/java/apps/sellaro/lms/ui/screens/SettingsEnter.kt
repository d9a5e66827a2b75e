/*
 * Gives an enter animation only when the screen being left is settings; otherwise it returns null.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.settingsEnter(
    slideTween: Int,
    fadeInSpec: Int
): EnterTransition? = if (initialState.destination.route == Screen.Settings.route)
    /**
     * The offset lambda returns its input unchanged, so 1080 gives 1080.
     */
    navSlideIn(slideTween, fadeInSpec) { it } else null
