/*
 * Navigation options that pop the back stack up to and including the landing screen route, so Back
 * cannot return to it.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.navigation.NavOptionsBuilder

import apps.sellaro.lms.core.util.Screen

private object SingleLiveClassNavigate : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.apply {
            popUpTo(Screen.LandingScreen.route) {
                inclusive = true
            }
        }
    }
}
