/*
 * Chooses an enter animation from the route being left rather than the route being entered.
 * Leaving MyProfile, OTPVerify or WriteUs yields navSlideIn with that route's negating offset
 * function. Any other origin returns null, so no enter transition is picked here.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

import apps.sellaro.lms.core.util.Screen

/**
 * slideTween and fadeInSpec are passed unchanged to every navSlideIn call and are never read here.
 */
internal class NavEnterTransition(
    private val slideTween: Int,
    private val fadeInSpec: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? {
        // initialState is the entry being navigated away from; a null route matches no branch and
        // falls to else.
        val route = scope.initialState.destination.route
        return when (route) {
            Screen.MyProfile.route -> navSlideIn(
                slideTween,
                fadeInSpec,
                EnterSlideMyProfile
            )
            Screen.OTPVerify.route -> navSlideIn(
                slideTween,
                fadeInSpec,
                EnterSlideOtpVerify
            )
            Screen.WriteUs.route -> navSlideIn(
                slideTween,
                fadeInSpec,
                EnterSlideWriteUs
            )
            else -> null
        }
    }
}
