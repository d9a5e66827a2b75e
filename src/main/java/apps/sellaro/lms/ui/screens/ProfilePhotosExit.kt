/*
 * Picks the exit animation for the screen being left. It slides the screen out only when the
 * target is profile photos or OTP verification.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.profilePhotosExit(
    slideTween: Int,
    fadeOutSpec: Int
): ExitTransition? = when (targetState.destination.route) {
    // The offset lambda negates and halves its input using integer division, so 1080 gives -540.
    // Every other target returns null.
    Screen.ProfilePhotosScreen.route -> navSlideOut(slideTween, fadeOutSpec) { -it / 2 }
    Screen.OTPVerify.route -> navSlideOut(slideTween, fadeOutSpec) { -it / 2 }
    else -> null
}
