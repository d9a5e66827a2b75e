/*
 * Chooses an exit animation from the route being navigated to. Heading to MyProfile, OTPVerify or
 * WriteUs yields navSlideOut with that route's exit offset function. Any other target returns
 * null, so no exit transition is picked here.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import apps.sellaro.lms.core.util.Screen

/**
 * slideTween and fadeOutSpec are forwarded as they are to each navSlideOut call.
 */
internal class NavExitTransition(
    private val slideTween: Int,
    private val fadeOutSpec: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? {
        // targetState is the destination being entered; a null route reaches else and yields null.
        val route = scope.targetState.destination.route
        return when (route) {
            Screen.MyProfile.route -> navSlideOut(
                slideTween,
                fadeOutSpec,
                ExitSlideMyProfile
            )
            Screen.OTPVerify.route -> navSlideOut(
                slideTween,
                fadeOutSpec,
                ExitSlideOtpVerify
            )
            Screen.WriteUs.route -> navSlideOut(
                slideTween,
                fadeOutSpec,
                ExitSlideWriteUs
            )
            else -> null
        }
    }
}
