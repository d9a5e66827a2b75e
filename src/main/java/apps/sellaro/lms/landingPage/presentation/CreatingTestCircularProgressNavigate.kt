/*
 * Nav-options lambda that clears the back stack down to the landing screen before a navigation.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

internal object CreatingTestCircularProgressNavigate : (NavOptionsBuilder) -> Unit {
    override fun invoke(landingNavOptions: NavOptionsBuilder) {
        // The pop rules come from CreatingTestCircularProgressPopUpTo.
        landingNavOptions.popUpTo(Screen.LandingScreen.route, CreatingTestCircularProgressPopUpTo)
    }
}
