/*
 * Navigates to Home with the flag true and removes the landing screen from the back stack.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen

internal class EndCardNavigateHome(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            Screen.Home.passParams(
                true
            )
        ) {
            // The pop is inclusive, so Back from Home cannot return to the landing screen.
            popUpTo(Screen.LandingScreen.route) {
                inclusive = true
            }
        }
    }
}
