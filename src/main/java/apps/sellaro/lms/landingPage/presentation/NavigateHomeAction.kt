/*
 * Callback that navigates straight to Home with parameter true, popping the back stack up to and
 * including the landing screen.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen

class NavigateHomeAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Home.passParams(true)) {
            popUpTo(Screen.LandingScreen.route) {
                inclusive = true
            }
        }
    }
}
